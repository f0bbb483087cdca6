/*
 * Appends a successful load-more page to the rent adapter, or shows the response message in a
 * dialog on failure.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class RentListLoadMoreListener implements OnReceivedDataListener {
    final RentHouseCollectionFragment fragment;

    public RentListLoadMoreListener(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        MyCollectionsListResponse response = (MyCollectionsListResponse) result;
        if (response.succeeded()) {
            if (response.data != null) {
                RentHouseCollectionFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        // Runs on every response, including success with null data, so the list always leaves its
        // loading-more state.
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
