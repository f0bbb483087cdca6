/*
 * Wraps a reload of the rent collection data in a Runnable so it can be scheduled; each run
 * reloads the list once.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;

public final class RentRefreshRunnable implements Runnable {
    final RentHouseCollectionFragment fragment;

    public RentRefreshRunnable(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RentHouseCollectionFragment.loadRentData(this.fragment);
    }
}
