/*
 * Sends the list's pull-to-refresh to a full reload of the rent collections, and its bottom
 * load-more to loading more rent data.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class RentRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final RentHouseCollectionFragment fragment;

    public RentRefreshListener(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTopRefresh() {
        RentHouseCollectionFragment.loadRentData(this.fragment);
    }

    @Override
    public final void onLoadingMore() {
        RentHouseCollectionFragment.loadMoreRentData(this.fragment);
    }
}
