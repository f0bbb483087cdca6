/*
 * When run, starts the fragment's user-auth request through
 * AuthenticationFragment.requestUserAuth; it holds no state beyond the fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;

public final class AuthCheckRunnable implements Runnable {
	final AuthenticationFragment fragment;

	public AuthCheckRunnable(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		AuthenticationFragment.requestUserAuth(this.fragment);
	}
}
