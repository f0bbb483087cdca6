/*
 * Handles a failed first-page load of PrivateHouseFragment's list: the error becomes a message
 * shown in a dialog, and the pull-to-refresh state is ended.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * A failed first page shows the error and ends the top refresh.
 */
public final class HouseListErrorCallback implements OnReceivedErrorListener {
    final PrivateHouseFragment fragment;

    public HouseListErrorCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(PrivateHouseFragment.getVolleyErrorMessage2(this.fragment, error));
        // Without this call the top refresh is never marked complete after a failure; the rows
        // already shown are left untouched.
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
