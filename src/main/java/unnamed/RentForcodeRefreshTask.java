/*
 * Runnable that calls refreshList on the rent forcode fragment, so a refresh can be posted to run
 * later.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;

public final class RentForcodeRefreshTask implements Runnable {

	final RentHouseForcodeFragment fragment;

	public RentForcodeRefreshTask(RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		RentHouseForcodeFragment.refreshList(this.fragment);
	}
}
