/*
 * Receives the answer listing the people the rent detail page can call; it writes housePhones on
 * the fragment it was built with.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentMoreDetailFragment;
import com.branetia.newhouse.model.house.HouseCallResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Stores the landlord names ("a,b") the call button offers; a failure shows the message.
 */
public final class CallResponseCallback implements OnReceivedDataListener {

    final HouseRentMoreDetailFragment fragment;

    public CallResponseCallback(HouseRentMoreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseCallResponse response = (HouseCallResponse) data;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage());
        } else if (response.getData() != null) {
            fragment.housePhones = response.getData().getHostName();
        }
    }
}
