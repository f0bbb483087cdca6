/*
 * When a top refresh of the rent list fails, shows the text from getErrorMessage for the error in
 * a dialog. It then marks the recycler view's top refresh as complete.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class RentForcodeTopRefreshErrorListener
		implements OnReceivedErrorListener {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeTopRefreshErrorListener(
			RentHouseForcodeFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onReceivedError(PeonyError error) {
		this.fragment.showDialog(RentHouseForcodeFragment.getErrorMessage(
				this.fragment, error));
		this.fragment.recyclerView.onTopRefreshComplete();
	}
}
