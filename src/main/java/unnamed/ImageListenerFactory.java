package unnamed;

import android.widget.ImageView;

import com.android.volley.VolleyError;

/**
 * Builds listeners that put a loaded image into an ImageView; a resource id of 0 means none.
 */
public final class ImageListenerFactory {

    /** Shows the default image at once, the bitmap when it arrives, the error image on failure. */
    public static ImageResponseListener create(final ImageView view, final int defaultRes, final int errorRes) {
        if (defaultRes != 0) {
            view.setImageResource(defaultRes);
        }
        return new ImageResponseListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorRes != 0) {
                    view.setImageResource(errorRes);
                }
            }

            @Override
            public void onResponse(ImageResponse response, boolean isImmediate) {
                if (response.bitmap != null) {
                    view.setImageBitmap(response.bitmap);
                }
            }
        };
    }
}
