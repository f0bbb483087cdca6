/*
 * Handles the reply to the user-auth request: on success the response data goes to bindAuthData on
 * the fragment, otherwise the server message is shown in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.branetia.newhouse.model.login.UserAuthResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class AuthUserResponseListener implements OnReceivedDataListener {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的采集信息请求监听器
	 */
	public AuthUserResponseListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onReceivedData(Object data) {
		UserAuthResponse response = (UserAuthResponse) data;
		if (response.succeeded()) {
			AuthenticationFragment.bindAuthData(this.fragment, response.data);
		} else {
			this.fragment.showDialog(response.getMessage());
		}

	}
}
