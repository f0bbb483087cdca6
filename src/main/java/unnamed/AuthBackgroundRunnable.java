/*
 * Wraps one upload call as a Runnable: when run, on whatever thread runs it, it passes the stored
 * fragment and string unchanged to AuthenticationFragment_.superUploadImage.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment_;

/**
 * 触发注解后台监听器
 */
public final class AuthBackgroundRunnable implements Runnable {
	final AuthenticationFragment_ fragment;
	final String argument;

	/**
	 * 初始化一个新的触发注解后台监听器
	 */
	public AuthBackgroundRunnable(AuthenticationFragment_ fragment, String argument) {
		this.fragment = fragment;
		this.argument = argument;
	}

	public final void run() {
		AuthenticationFragment_.superUploadImage(this.fragment, this.argument);
	}
}
