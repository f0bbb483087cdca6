/*
 * Handles the landlord-call response for HouseSellMoreDetailFragment. A failed response shows its
 * message in a dialog, and a successful one with data stores the host names in the fragment's
 * phones field.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellMoreDetailFragment;
import com.branetia.newhouse.model.house.HouseCallResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Stores the landlord names ("a,b") the call button offers; a failure shows the message.
 */
public final class HouseCallCallback implements OnReceivedDataListener {

    final HouseSellMoreDetailFragment fragment;

    public HouseCallCallback(HouseSellMoreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        // The cast assumes the request was made with HouseCallResponse as its response type; any
        // other object throws ClassCastException.
        HouseCallResponse response = (HouseCallResponse) data;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage());
        } else if (response.getData() != null) {
            fragment.phones = response.getData().getHostName();
        }
    }
}
