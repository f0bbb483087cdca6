/*
 * Handler for the login fragment: a message whose what is 33 refreshes the countdown, and every
 * other message goes only to the base handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.fragment.login.LoginFragment;

/**
 * 登录处理器
 */
public final class LoginMessageHandler extends Handler {
	final LoginFragment fragment;

	/**
	 * 初始化一个新的登录处理器
	 */
	public LoginMessageHandler(LoginFragment fragment) {
		this.fragment = fragment;
	}

	public final void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what == 33) {
			LoginFragment.updateCountdown(this.fragment);
		}

	}
}
