/*
 * When run, sets headImageView to the fragment's current head image URL, read at run time rather
 * than at construction.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;

public final class AuthFieldRunnable implements Runnable {
	final AuthenticationFragment fragment;

	public AuthFieldRunnable(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		this.fragment.headImageView.setImagePath(AuthenticationFragment.getHeadUrl(this.fragment));
	}
}
