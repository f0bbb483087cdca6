/*
 * Wraps a reload of the sale collection data in a Runnable so it can be scheduled; each run
 * reloads the list once.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;

public final class SellRefreshRunnable implements Runnable {
    final SellHouseCollectionFragment fragment;

    public SellRefreshRunnable(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SellHouseCollectionFragment.loadSellData(this.fragment);
    }
}
