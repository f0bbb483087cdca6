/*
 * The reply is cast to HouseRentDetailResponse. A failed reply shows the server message in a
 * dialog; a successful one replaces the fragment's detail only when it carries data.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentMoreDetailFragment;
import com.branetia.newhouse.model.house.response.HouseRentDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Keeps the freshly loaded detail of the older rent detail page; a failure shows the message.
 */
public final class DetailResponseCallback implements OnReceivedDataListener {

    final HouseRentMoreDetailFragment fragment;

    public DetailResponseCallback(HouseRentMoreDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseRentDetailResponse response = (HouseRentDetailResponse) data;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage());
        } else if (response.getData() != null) {
            fragment.detailInfo = response.getData();
        }
    }
}
