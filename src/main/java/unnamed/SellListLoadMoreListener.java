/*
 * Handles the reply to a next-page load of the sale collection list. On success the page's rows
 * are appended to the adapter; on failure the reply's message is shown in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SellListLoadMoreListener implements OnReceivedDataListener {
    final SellHouseCollectionFragment fragment;

    public SellListLoadMoreListener(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        MyCollectionsListResponse response = (MyCollectionsListResponse) result;
        if (response.succeeded()) {
            // A successful reply with null data appends nothing.
            if (response.data != null) {
                SellHouseCollectionFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        // Load-more ends on both paths, success or failure.
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
