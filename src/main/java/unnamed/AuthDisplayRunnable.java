/*
 * When run, loads the fragment's business image URL into visitCardView; the URL is read at run
 * time, so it is the latest stored value.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;

public final class AuthDisplayRunnable implements Runnable {
	final AuthenticationFragment fragment;

	public AuthDisplayRunnable(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		this.fragment.visitCardView.setImagePath(AuthenticationFragment.getBusinessUrl(this.fragment));
	}
}
