/*
 * Holds the outcome of a Volley request: either a result with its cache info, or a VolleyError.
 * Instances can be built only through the two static factory methods.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class NetworkResult<T> {
    public final T result;

    public final CacheInfo cacheInfo;

    public final VolleyError error;

    /**
     * Both constructors set this to false, and it is the only field that can change after
     * construction.
     */
    public boolean intermediate;

    public static <T> NetworkResult<T> success(T result, CacheInfo cacheInfo) {
        return new NetworkResult<T>(result, cacheInfo);
    }

    public static <T> NetworkResult<T> failure(VolleyError error) {
        return new NetworkResult<T>(error);
    }

    private NetworkResult(VolleyError error) {
        this.intermediate = false;
        this.result = null;
        this.cacheInfo = null;
        this.error = error;
    }

    /**
     * On success, error stays null; failure leaves result and cacheInfo null.
     */
    private NetworkResult(T result, CacheInfo cacheInfo) {
        this.intermediate = false;
        this.result = result;
        this.cacheInfo = cacheInfo;
        this.error = null;
    }
}
