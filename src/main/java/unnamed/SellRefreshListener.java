/*
 * Sends the list's pull-to-refresh to a full reload of the sale collections, and its bottom
 * load-more to loading more sale data.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class SellRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final SellHouseCollectionFragment fragment;

    public SellRefreshListener(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTopRefresh() {
        SellHouseCollectionFragment.loadSellData(this.fragment);
    }

    @Override
    public final void onLoadingMore() {
        SellHouseCollectionFragment.loadMoreSellData(this.fragment);
    }
}
