/*
 * On a pull-to-refresh gesture, requests rentals of the current sub-estate from offset 0. Load
 * more instead starts after the rows already held.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.branetia.newhouse.fragment.search.HouseSearchRentFragment;

/**
 * Pull-to-refresh reloads the first page (request type 1).
 */
public final class RentSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HouseSearchRentFragment fragment;

    public RentSearchRefreshListener(HouseSearchRentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HouseSearchRentFragment.startRequest(fragment, fragment.subEstateId, 0, 1);
    }
}
