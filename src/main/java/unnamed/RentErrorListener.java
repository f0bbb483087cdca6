/*
 * Handles a failed rent search request. It shows the fragment's message for the error, then ends
 * the loading state for that request type with complete set to false, so more can still be loaded.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchRentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Shows the network error and ends the loading state of the failed request.
 */
public final class RentErrorListener implements OnReceivedErrorListener {

    final HouseSearchRentFragment fragment;
    final int requestType;

    public RentErrorListener(HouseSearchRentFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showToast(fragment.getVolleyErrorMessage(error));
        // The last argument tells the fragment whether it holds no rows at all.
        HouseSearchRentFragment.applyLoadState(fragment, requestType, false,
                HouseSearchRentFragment.getRentList(fragment).isEmpty());
    }
}
