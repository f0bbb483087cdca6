/*
 * Connects the recycler view's two refresh callbacks to static methods of PrivateHouseFragment,
 * each called with the fragment captured at construction, so one listener instance serves exactly
 * one fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

/**
 * Pull-to-refresh reloads the private house list; reaching the bottom loads the next page.
 */
public final class BottomRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final PrivateHouseFragment fragment;

    public BottomRefreshListener(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTopRefresh() {
        PrivateHouseFragment.refresh(this.fragment);
    }

    @Override
    public final void onLoadingMore() {
        PrivateHouseFragment.loadNextPage(this.fragment);
    }
}
