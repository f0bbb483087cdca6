/*
 * Handles a sale search response for one flag. A failed response shows its message, and a missing
 * data list marks paging complete. Otherwise the data is merged into the fragment's list, shown,
 * and checked for being the last page. Every outcome ends in callApplyLoadingState.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchSaleFragment;
import com.branetia.newhouse.model.search.SubEstateSaleSearchResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Adds a page of sell listings to the list; a page shorter than 20 rows is the last one.
 */
public final class SaleSearchSuccessCallback implements OnReceivedDataListener {

    final HouseSearchSaleFragment fragment;
    final int flag;

    public SaleSearchSuccessCallback(HouseSearchSaleFragment fragment, int flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onReceivedData(Object data) {
        SubEstateSaleSearchResponse response = (SubEstateSaleSearchResponse) data;
        boolean complete = false;
        // A failed response keeps complete false, so loading more stays possible.
        if (!response.succeeded()) {
            fragment.showToast(response.getMessage());
        } else if (response.getData() == null) {
            complete = true;
        } else {
            HouseSearchSaleFragment.callAppendSearchResults(fragment, flag, response);
            HouseSearchSaleFragment.callSetListData(fragment, HouseSearchSaleFragment.getHouseList(fragment));
            // A page of 20 rows leaves more to load, while a page of 12 marks the list complete.
            complete = response.getData().size() < 20;
        }
        HouseSearchSaleFragment.callApplyLoadingState(fragment, flag, complete,
                HouseSearchSaleFragment.getHouseList(fragment).isEmpty());
    }
}
