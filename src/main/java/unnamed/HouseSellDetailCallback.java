/*
 * Handles the sell-detail response for HouseSellMoreDetailFragment: a failure shows the response
 * message in a dialog, and a success with data replaces the fragment's detailModel.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellMoreDetailFragment;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Keeps the freshly loaded detail of the older sell detail page; a failure shows the message.
 */
public final class HouseSellDetailCallback implements OnReceivedDataListener {

    final HouseSellMoreDetailFragment fragment;

    public HouseSellDetailCallback(HouseSellMoreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        // The cast assumes the request's response type is HouseSellDetailResponse; any other
        // object throws ClassCastException.
        HouseSellDetailResponse response = (HouseSellDetailResponse) data;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage());
        } else if (response.getData() != null) {
            fragment.detailModel = response.getData();
        }
    }
}
