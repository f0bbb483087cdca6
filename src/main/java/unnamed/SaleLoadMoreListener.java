/*
 * Requests the next page of sale listings for the current sub-estate. The number of rows already
 * held is used as the offset, so with 20 rows loaded the request starts at 20.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchSaleFragment;

/**
 * Loads the page after the rows already shown (flag 2).
 */
public final class SaleLoadMoreListener implements LoadMoreListener {

    final HouseSearchSaleFragment fragment;

    public SaleLoadMoreListener(HouseSearchSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        HouseSearchSaleFragment.callRequestSearchData(fragment, fragment.subEstateId,
                HouseSearchSaleFragment.getHouseList(fragment).size(), 2);
    }
}
