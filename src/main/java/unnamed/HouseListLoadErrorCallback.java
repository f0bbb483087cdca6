/*
 * Handles a failed load of a further page of PrivateHouseFragment's list: the converted error
 * message is shown, and the bottom loading state is closed without touching the rows.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * A failed further page shows the error; the rows already loaded stay.
 */
public final class HouseListLoadErrorCallback implements OnReceivedErrorListener {
    final PrivateHouseFragment fragment;

    public HouseListLoadErrorCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(PrivateHouseFragment.getVolleyErrorMessage3(this.fragment, error));
        // This completes the bottom load instead of calling onAllLoaded, so a failure does not end
        // the paging.
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
