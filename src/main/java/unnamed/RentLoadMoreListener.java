/*
 * Requests the next page of rentals for the current sub-estate. The number of rows already held is
 * used as the offset, so with 40 rows loaded the request starts at 40.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchRentFragment;

/**
 * Loads the page after the rows already shown (request type 2).
 */
public final class RentLoadMoreListener implements LoadMoreListener {

    final HouseSearchRentFragment fragment;

    public RentLoadMoreListener(HouseSearchRentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        HouseSearchRentFragment.startRequest(fragment, fragment.subEstateId,
                HouseSearchRentFragment.getRentList(fragment).size(), 2);
    }
}
