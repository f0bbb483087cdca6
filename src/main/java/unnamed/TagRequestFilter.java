/*
 * Volley request filter that matches requests whose tag is the same object as the stored tag.
 */
package unnamed;

import com.android.volley.Request;

public final class TagRequestFilter implements RequestFilter {

    final RequestQueue queue;
    final Object tag;

    public TagRequestFilter(RequestQueue queue, Object tag) {
        this.queue = queue;
        this.tag = tag;
    }

    @Override
    public final boolean filter(Request<?> request) {
        // Uses reference comparison, so an equal but distinct tag object does not match.
        return request.getTag() == tag;
    }
}
