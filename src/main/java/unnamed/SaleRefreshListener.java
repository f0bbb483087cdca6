/*
 * On a pull-to-refresh gesture, requests sale listings of the current sub-estate from offset 0.
 * Load more instead starts after the rows already held.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.branetia.newhouse.fragment.search.HouseSearchSaleFragment;

/**
 * Pull-to-refresh reloads the first page (flag 1).
 */
public final class SaleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HouseSearchSaleFragment fragment;

    public SaleRefreshListener(HouseSearchSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HouseSearchSaleFragment.callRequestSearchData(fragment, fragment.subEstateId, 0, 1);
    }
}
