package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

/**
 * Runs a Volley request and returns its raw NetworkResponse directly, rather than through
 * callbacks.
 */
public interface RequestExecutor {
    /**
     * 执行HTTP请求
     *
     * @param request 正在请求的HTTP请求
     * @return 请求的结果
     */
    public NetworkResponse execute(Request<?> request);
}
