/*
 * When run, copies the fragment's identity image URL into idCardView, so the view is touched only
 * on the thread that runs it.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;

public final class AuthBindRunnable implements Runnable {
	final AuthenticationFragment fragment;

	public AuthBindRunnable(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		this.fragment.idCardView.setImagePath(AuthenticationFragment.getIdentityUrl(this.fragment));
	}
}
