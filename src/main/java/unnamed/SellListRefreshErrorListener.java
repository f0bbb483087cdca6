/*
 * Network-error side of a full reload of the sale collection list, paired with
 * SellListRefreshListener, which handles replies. It always stops the top refresh after the
 * dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Shows the error message for a failed reload of the sale list.
 */
public final class SellListRefreshErrorListener implements OnReceivedErrorListener {
    final SellHouseCollectionFragment fragment;

    public SellListRefreshErrorListener(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(SellHouseCollectionFragment.getRefreshErrorMessage(this.fragment, error));
        // This matches SellListRefreshListener, which ends the top refresh on each of its paths,
        // so the pull indicator stops either way.
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
