/*
 * When a rent list load-more request fails, shows the fragment's error description in a dialog. It
 * then tells the recycler view that loading more is complete, as the success path also does.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class RentForcodeLoadMoreErrorListener implements
		OnReceivedErrorListener {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeLoadMoreErrorListener(RentHouseForcodeFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onReceivedError(PeonyError error) {
		this.fragment.showDialog(RentHouseForcodeFragment.getErrorDescription(
				this.fragment, error));
		this.fragment.recyclerView.onLoadingMoreComplete();
	}
}
