/*
 * Handles the response to a top refresh of the points record. On success it replaces the adapter's
 * rows; otherwise it shows the response's message in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.branetia.newhouse.model.mine.PointsDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PointsDetailLoadListener implements OnReceivedDataListener {
    final PointsDetailFragment fragment;

    public PointsDetailLoadListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedData(Object data) {
        PointsDetailResponse response;
        if ((response = (PointsDetailResponse) data).succeeded()) {
            if (response.data != null && response.data.size() > 0) {
                // Old rows are cleared only when the new page is non-empty, so a null or empty
                // page leaves the current list untouched.
                PointsDetailFragment.getAdapter(this.fragment).removeData();
                PointsDetailFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }

        // This runs after both branches, so the top refresh ends whether or not the response
        // succeeded.
        this.fragment.recordList.onTopRefreshComplete();
    }
}
