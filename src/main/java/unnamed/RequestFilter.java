/*
 * Declares a predicate that decides, for one Volley request, whether that request matches.
 */
package unnamed;

import com.android.volley.Request;

public interface RequestFilter {
    boolean filter(Request<?> request);
}
