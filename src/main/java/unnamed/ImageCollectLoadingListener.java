/*
 * Updates an image slot's hint after an image load. A completed load sets the hint state true. A
 * failed load sets it true for a non-empty URI and false for an empty or null one. Start and
 * cancel do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.login.ImageCollectItemView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class ImageCollectLoadingListener implements ImageLoadingListener {
	final ImageCollectItemView view;

	/**
	 * 初始化一个新的图片加载监听器
	 */
	public ImageCollectLoadingListener(ImageCollectItemView view) {
		this.view = view;
	}

	public final void onLoadingStarted(String imageUri, View loadedView) {
	}

	public final void onLoadingFailed(String imageUri, View loadedView, FailReason reason) {
		// TextUtils.isEmpty treats null and "" alike, so a slot with no image URI gets false.
		if (TextUtils.isEmpty(imageUri)) {
			ImageCollectItemView.callUpdateHintState(view, false);
		} else {
			ImageCollectItemView.callUpdateHintState(view, true);
		}

	}

	public final void onLoadingComplete(String imageUri, View loadedView, Bitmap bitmap) {
		ImageCollectItemView.callUpdateHintState(this.view, true);
	}

	public final void onLoadingCancelled(String imageUri, View loadedView) {
	}
}
