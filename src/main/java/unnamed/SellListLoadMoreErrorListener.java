/*
 * Handles a failed next-page load of the sale collection list. It shows the fragment's error
 * message for it in a dialog, then ends the list's load-more state.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class SellListLoadMoreErrorListener implements OnReceivedErrorListener {
    final SellHouseCollectionFragment fragment;

    public SellListLoadMoreErrorListener(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(SellHouseCollectionFragment.getLoadMoreErrorMessage(this.fragment, error));
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
