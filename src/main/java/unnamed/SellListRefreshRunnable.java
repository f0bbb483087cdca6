/*
 * Finishes setting up a sell list fragment and starts its first load. It sets the fragment's
 * adapter, shows the top refresh indicator, registers the bottom refresh listener, and then calls
 * onRefresh.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.BaseSellListFragment;

public final class SellListRefreshRunnable implements Runnable {

    final BaseSellListFragment fragment;

    public SellListRefreshRunnable(BaseSellListFragment sellListFragment) {
        fragment = sellListFragment;
    }

    @Override
    public final void run() {
        BaseSellListFragment.getSwipeRefreshLayout(fragment).setAdapter(fragment.mAdapter);

        BaseSellListFragment.getRecyclerView(fragment).showTopRefreshing(true);

        BaseSellListFragment.getRefreshView(fragment).setOnBottomRecyclerRefresh(BaseSellListFragment.getBottomRefreshListener(fragment));

        fragment.onRefresh();
    }
}
