/*
 * Handles a rent search response for one request type. A failed response shows its message, and a
 * missing data list marks paging complete. Otherwise the data is merged into the fragment's list,
 * shown, and checked for being the last page. Every outcome ends in applyLoadState.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchRentFragment;
import com.branetia.newhouse.model.search.SubEstateRentSearchResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Adds a page of rentals to the list; a page shorter than 20 rows is the last one.
 */
public final class RentSuccessListener implements OnReceivedDataListener {

    final HouseSearchRentFragment fragment;
    final int requestType;

    public RentSuccessListener(HouseSearchRentFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public final void onReceivedData(Object data) {
        SubEstateRentSearchResponse response = (SubEstateRentSearchResponse) data;
        boolean complete = false;
        // A failed response keeps complete false, so loading more stays possible.
        if (!response.succeeded()) {
            fragment.showToast(response.getMessage());
        } else if (response.getData() == null) {
            complete = true;
        } else {
            HouseSearchRentFragment.applyResponse(fragment, requestType, response);
            HouseSearchRentFragment.showRentList(fragment, HouseSearchRentFragment.getRentList(fragment));
            // A page of 20 rows leaves more to load, while a page of 7 marks the list complete.
            complete = response.getData().size() < 20;
        }
        HouseSearchRentFragment.applyLoadState(fragment, requestType, complete,
                HouseSearchRentFragment.getRentList(fragment).isEmpty());
    }
}
