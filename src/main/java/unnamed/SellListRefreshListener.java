/*
 * Takes the reply to a full reload of the sale collection list. Rows in the reply replace the
 * adapter's rows and hide the empty layout. An empty list or null data shows the empty layout. A
 * failed reply shows its message in a dialog.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Handles a full reload of the sale list by replacing the adapter's rows, or by showing the empty
 * layout.
 */
public final class SellListRefreshListener implements OnReceivedDataListener {
    final SellHouseCollectionFragment fragment;

    public SellListRefreshListener(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        MyCollectionsListResponse response = (MyCollectionsListResponse) result;
        if (response.succeeded()) {
            if (response.data != null) {
                // An empty page clears the old rows, so none stay from before the reload.
                if (response.data.size() == 0) {
                    SellHouseCollectionFragment.getAdapter(this.fragment).removeData();
                    SellHouseCollectionFragment.enableLayoutAnimation(this.fragment.contentLayout);
                    this.fragment.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    SellHouseCollectionFragment.enableLayoutAnimation(this.fragment.contentLayout);
                    this.fragment.contentLayout.setVisibility(View.GONE);
                    // removeData runs before insertData, so the reload replaces rows rather than
                    // appending them; for example, 10 shown rows and a reply of 3 leave 3.
                    SellHouseCollectionFragment.getAdapter(this.fragment).removeData();
                    SellHouseCollectionFragment.getAdapter(this.fragment).insertData(response.data);
                    // The row action listener is set again after every reload that has rows.
                    SellHouseCollectionFragment.getAdapter(this.fragment).itemActionListener = SellHouseCollectionFragment.getLoadCallback(this.fragment);
                }
            } else {
                // Null data shows the empty layout but, unlike an empty list, keeps the old rows
                // in the adapter.
                SellHouseCollectionFragment.enableLayoutAnimation(fragment.contentLayout);
                fragment.contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showDialog(response.getMessage());
        }
        // This runs on every path, so the refresh indicator always stops.
        fragment.recyclerView.onTopRefreshComplete();
    }
}
