/*
 * When a load-more request fails, shows a dialog with the fragment's load-more error message, then
 * tells the list that loading more has finished.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class RentListLoadMoreErrorListener implements OnReceivedErrorListener {
    final RentHouseCollectionFragment fragment;

    public RentListLoadMoreErrorListener(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(RentHouseCollectionFragment.getLoadMoreErrorMessage(this.fragment, error));
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
