/*
 * Connects the rent list's refresh gestures to the fragment: a top pull calls refreshList, and
 * reaching the bottom calls loadMore, both on the wrapped fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class RentForcodeRefreshListener implements
		BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeRefreshListener(RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTopRefresh() {
		RentHouseForcodeFragment.refreshList(this.fragment);
	}

	@Override
	public final void onLoadingMore() {
		RentHouseForcodeFragment.loadMore(this.fragment);
	}
}
