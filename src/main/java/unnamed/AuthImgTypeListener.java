/*
 * Reacts to a tap on one of the image slots by recording its type on the fragment and then opening
 * the photo source dialog for that type.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.branetia.newhouse.fragment.login.ImageCollectItemView.AuthImgType;

public final class AuthImgTypeListener implements AuthImgTypeCallback {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的图片类型监听器
	 */
	public AuthImgTypeListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onImageTypeSelected(AuthImgType type) {
		// 审核中不允许更换图片
		if (LoginDataHolder.getCurrent().status != 2) {
			AuthenticationFragment.setCurrentImgType(this.fragment, type);
			AuthenticationFragment.showPhotoSourceDialog(this.fragment, type);
		}

	}
}
