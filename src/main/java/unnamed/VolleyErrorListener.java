/*
 * Callback that receives the VolleyError of a request.
 */
package unnamed;

import com.android.volley.VolleyError;

public interface VolleyErrorListener
{
    void onErrorResponse(VolleyError volleyError);
}
