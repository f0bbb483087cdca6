/*
 * Handles a further page of PrivateHouseFragment's list. Rows are appended to the adapter, a
 * failed response shows its message, and in both of these cases the bottom loading state is
 * closed.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleMyResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * A further page of the private house list is appended; an empty one ends the paging.
 */
public final class HouseListLoadSuccessCallback implements OnReceivedDataListener {
    final PrivateHouseFragment fragment;

    public HouseListLoadSuccessCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseSoleMyResponse response = (HouseSoleMyResponse) data;
        if (response.succeeded()) {
            // A null or empty page means there is nothing more, so onAllLoaded is called instead
            // of onLoadingMoreComplete, which the early return skips.
            if (response.data == null || response.data.size() == 0) {
                this.fragment.recyclerView.onAllLoaded();
                return;
            }
            this.fragment.adapter.insertData(response.data);
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        // Reached after an appended page or a failed response, but not after the empty-page
        // return.
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
