/*
 * Shared, static image-loading settings: one set of display options and two listeners that a
 * caller passes along with a display request. The loading listener turns a LoadProgressImageView's
 * bar on when a load starts and off on completion, failure or cancel, while the progress listener
 * moves the bar in between. Both listeners leave views of any other type alone.
 */
package com.branetia.newhouse.widget.galleryview;

import android.graphics.Bitmap;
import android.view.View;

import com.branetia.newhouse.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image loader settings for the banner images: cached in memory and on disk, a placeholder while
 * loading and on failure, and listeners that drive a LoadProgressImageView's progress bar.
 */
public final class ImageLoaderConfig {

    /**
     * No instances; only the static fields are used.
     */
    private ImageLoaderConfig() {
    }

    /**
     * RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, which halves bitmap
     * memory but drops transparency; an empty URI shows the failure image at once.
     */
    public static final DisplayImageOptions options_agent = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.image_loading)
            .showImageForEmptyUri(R.drawable.image_load_fail)
            .showImageOnFail(R.drawable.image_load_fail)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * One shared instance serves every view, so it keeps no state of its own and acts only on the
     * view argument.
     */
    public static final SimpleImageLoadingListener img_load_listener = new SimpleImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setLoading(true);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setLoading(false);
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setLoading(false);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setLoading(false);
            }
        }
    };

    /**
     * setProgress also turns loading on, so progress updates alone are enough to show the bar.
     */
    public static final ImageLoadingProgressListener imgProgressListener = new ImageLoadingProgressListener() {
        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setProgress(current, total);
            }
        }
    };
}
