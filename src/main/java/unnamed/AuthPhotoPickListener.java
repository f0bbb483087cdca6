/*
 * Handles the choice in the photo source dialog. Item 0 starts the camera, which writes into a
 * newly created file, and any other item opens a JPEG picker. Both start from the fragment's host
 * activity, with request code 292 for the camera and 291 for the picker.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;

import java.io.File;

/**
 * 照片获取选择侦听器
 */
public final class AuthPhotoPickListener implements DialogInterface.OnClickListener {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的照片获取选择侦听器
	 */
	public AuthPhotoPickListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (!CheckDoubleClick.isFastDoubleClick()) {
			AuthenticationFragment target;
			String photoPath;
			if (which == 0) {
				target = this.fragment;


				// A blank path means no photo file was made, so the camera is not started and a
				// toast is shown instead.
				if (StringUtil.isBlank(photoPath = AuthenticationFragment.createPhotoFile())) {
					ToastUtil.show(this.fragment.getActivity(), "\u8bf7\u786e\u8ba4\u5df2\u7ecf\u63d2\u5165SD\u5361");
				} else {
					// The path is kept on the fragment before launching, and the camera gets the
					// file only as a Uri in the output extra.
					target.currentPhotoPath = photoPath;
					Uri uri = Uri.fromFile(new File(photoPath));
					Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
					captureIntent.putExtra("output", uri);
					target.getActivity().startActivityForResult(captureIntent, 292);
				}
			} else {
				target = this.fragment;
				try {
					Intent pickIntent;
					(pickIntent = new Intent("android.intent.action.GET_CONTENT")).addCategory("android.intent.category.OPENABLE");
					pickIntent.setType("image/jpeg");
					target.getActivity().startActivityForResult(pickIntent, 291);
				} catch (Exception e) {
					ToastUtil.show(target.getActivity(), "\u7cfb\u7edf\u4e0d\u652f\u6301\u76f8\u518c\u9009\u53d6\u7167\u7247");
					e.printStackTrace();
				}
			}
		}

	}
}
