package unnamed;

/**
 * Receives a loaded image; isImmediate is true when it came from the memory cache.
 */
public interface ImageResponseListener extends VolleyErrorListener {
    void onResponse(ImageResponse response, boolean isImmediate);
}
