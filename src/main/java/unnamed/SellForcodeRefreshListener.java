/*
 * Connects the sell list's refresh gestures to the fragment: a top pull calls refreshList, and
 * reaching the bottom calls loadMore, both on the wrapped fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class SellForcodeRefreshListener implements
		BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
	
	final SellHouseForcodeFragment fragment;

	public SellForcodeRefreshListener(SellHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTopRefresh() {
		SellHouseForcodeFragment.refreshList(this.fragment);
	}

	@Override
	public final void onLoadingMore() {
		SellHouseForcodeFragment.loadMore(this.fragment);
	}
}
