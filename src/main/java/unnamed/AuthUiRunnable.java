package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment_;

public final class AuthUiRunnable implements Runnable {
	final AuthenticationFragment_ fragment;
	final String path;

	public AuthUiRunnable(AuthenticationFragment_ fragment, String path) {
		this.fragment = fragment;
		this.path = path;
	}

	/**
	 * Runs the superclass handler for the compressed image on the UI thread.
	 */
	public final void run() {
		AuthenticationFragment_.callSuperOnImageCompressed(this.fragment, this.path);
	}
}
