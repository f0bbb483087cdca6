package unnamed;

import android.graphics.Bitmap;

/**
 * A loaded image and the URL it was requested from.
 */
public final class ImageResponse {
    public final Bitmap bitmap;
    public final String requestUrl;

    public ImageResponse(Bitmap bitmap, String requestUrl) {
        this.bitmap = bitmap;
        this.requestUrl = requestUrl;
    }
}
