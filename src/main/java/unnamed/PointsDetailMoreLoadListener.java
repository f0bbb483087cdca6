/*
 * Handles the response to a load-more request by appending the next page of points records to the
 * adapter, or by showing the response message on failure.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.branetia.newhouse.model.mine.PointsDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PointsDetailMoreLoadListener implements OnReceivedDataListener {
    final PointsDetailFragment fragment;

    PointsDetailMoreLoadListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedData(Object data) {
        PointsDetailResponse response;
        if ((response = (PointsDetailResponse) data).succeeded()) {
            if (response.data != null && response.data.size() > 0) {
                // Unlike the top-refresh listener, nothing is removed first, so new rows land
                // after those already shown; a null or empty page adds nothing.
                PointsDetailFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }

        // This is reached on success and on failure alike, so loading more always ends.
        this.fragment.recordList.onLoadingMoreComplete();
    }
}
