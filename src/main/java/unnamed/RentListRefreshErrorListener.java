/*
 * When a refresh request fails, shows a dialog with the fragment's refresh error message, then
 * tells the list that the top refresh has finished.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class RentListRefreshErrorListener implements OnReceivedErrorListener {
    final RentHouseCollectionFragment fragment;

    public RentListRefreshErrorListener(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(RentHouseCollectionFragment.getRefreshErrorMessage(this.fragment, error));
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
