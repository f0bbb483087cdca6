/*
 * Contract for delivering a network request's outcome: an error, a result, or a result together
 * with a Runnable.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface ResponseDispatcher {
    void postError(Request<?> request, VolleyError volleyError);

    void postResponse(Request<?> request, NetworkResult<?> networkResult);

    void postResponseWithCallback(Request<?> request, NetworkResult<?> networkResult, Runnable runnable);
}
