/*
 * Handles a failed sale search request. It shows the fragment's message for the error, then ends
 * the loading state for that flag with complete set to false, so more can still be loaded.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchSaleFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Shows the network error and ends the loading state of the failed request.
 */
public final class SaleSearchErrorCallback implements OnReceivedErrorListener {

    final HouseSearchSaleFragment fragment;
    final int flag;

    public SaleSearchErrorCallback(HouseSearchSaleFragment fragment, int flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showToast(fragment.getVolleyErrorMessage(error));
        // The last argument tells the fragment whether it holds no rows at all.
        HouseSearchSaleFragment.callApplyLoadingState(fragment, flag, false,
                HouseSearchSaleFragment.getHouseList(fragment).isEmpty());
    }
}
