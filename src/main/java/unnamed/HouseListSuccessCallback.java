/*
 * Handles the first page of PrivateHouseFragment's list. On success the old rows are cleared and
 * either the new page is inserted or the empty layout in container is shown. On failure the
 * message is shown and the rows are kept.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleMyResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * First page of the private house list: replaces the rows, or shows the no-house layout when
 * there are none.
 */
public final class HouseListSuccessCallback implements OnReceivedDataListener {
    final PrivateHouseFragment fragment;

    public HouseListSuccessCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseSoleMyResponse response = (HouseSoleMyResponse) data;
        if (response.succeeded()) {
            // Clearing before the empty check means an empty result also removes rows left over
            // from an earlier load.
            this.fragment.adapter.removeData();
            if (response.data == null || response.data.size() == 0) {
                this.fragment.container.setVisibility(View.VISIBLE);
            } else {
                this.fragment.container.setVisibility(View.GONE);
                this.fragment.adapter.insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        // Runs for success and failure alike, so the top refresh ends once any response arrives.
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
