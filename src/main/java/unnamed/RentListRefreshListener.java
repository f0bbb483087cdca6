/*
 * Replaces the rent adapter's contents with a refresh response and toggles the empty-state layout.
 * Success with entries hides the layout, clears and refills the adapter and sets its row action
 * listener. An empty list shows the layout and clears the adapter, while null data shows the
 * layout but keeps the old entries. Failure shows the message in a dialog, and every path ends the
 * top refresh.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class RentListRefreshListener implements OnReceivedDataListener {
    final RentHouseCollectionFragment fragment;

    public RentListRefreshListener(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        MyCollectionsListResponse response = (MyCollectionsListResponse) result;
        if (response.succeeded()) {
            if (response.data != null) {
                if (response.data.size() == 0) {
                    RentHouseCollectionFragment.enableLayoutAnimation(this.fragment.contentLayout);
                    this.fragment.contentLayout.setVisibility(View.VISIBLE);
                    // Clearing here removes the rows left from the previous load when the server
                    // returns none.
                    RentHouseCollectionFragment.getAdapter(this.fragment).removeData();
                } else {
                    RentHouseCollectionFragment.enableLayoutAnimation(this.fragment.contentLayout);
                    this.fragment.contentLayout.setVisibility(View.GONE);
                    RentHouseCollectionFragment.getAdapter(this.fragment).removeData();
                    RentHouseCollectionFragment.getAdapter(this.fragment).insertData(response.data);
                    // Assigned after the insert; rows read it when clicked, not when bound.
                    RentHouseCollectionFragment.getAdapter(this.fragment).itemActionListener = RentHouseCollectionFragment.getLoadCallback(this.fragment);
                }
            } else {
                RentHouseCollectionFragment.enableLayoutAnimation(fragment.contentLayout);
                fragment.contentLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showDialog(response.getMessage());
        }
        fragment.recyclerView.onTopRefreshComplete();
    }
}
