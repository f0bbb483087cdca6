/*
 * Handles the reply to an identity submission. On success it sets the saved login status to 2,
 * persists it, shows the status line and locks the form; on failure it shows the server message in
 * a dialog.
 */
package unnamed;

import android.view.View;
import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.branetia.newhouse.model.login.IdentityAuthResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class AuthIdentityResponseListener implements OnReceivedDataListener {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的身份认证响应数据监听器
	 */
	public AuthIdentityResponseListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onReceivedData(Object data) {
		IdentityAuthResponse response = (IdentityAuthResponse) data;
		if (response.succeeded()) {
			this.fragment.showDialog("\u4fe1\u606f\u63d0\u4ea4\u6210\u529f\uff0c\u8fdb\u5165\u5ba1\u6838\u6d41\u7a0b\uff0c\u8bf7\u7b49\u5f85");
			// AuthImgTypeListener and AuthTitleClickListener check for status 2 to refuse new
			// images and new submits, and the status is set before the save so that the saved copy
			// includes it.
			LoginDataHolder.getCurrent().status = 2;
			LoginDataHolder.save(this.fragment.getBackOpActivity(), LoginDataHolder.getCurrent());
			this.fragment.statusText.setVisibility(View.VISIBLE);
			this.fragment.statusText.setText("\u8eab\u4efd\u8ba4\u8bc1\u5ba1\u6838\u4e2d...");
			AuthenticationFragment.lockInputs(this.fragment);
			AuthenticationFragment.clearPhotoCache();
		} else {
			this.fragment.showDialog(response.getMessage());
		}

	}
}
