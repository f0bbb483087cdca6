/*
 * Runnable that calls refreshList on the sell forcode fragment, so a refresh can be posted to run
 * later.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;

public final class SellForcodeRefreshTask implements Runnable {
	
	final SellHouseForcodeFragment fragment;

	public SellForcodeRefreshTask(SellHouseForcodeFragment sellHouseForcode) {
		this.fragment = sellHouseForcode;
	}

	public final void run() {
		SellHouseForcodeFragment.refreshList(this.fragment);
	}
}
