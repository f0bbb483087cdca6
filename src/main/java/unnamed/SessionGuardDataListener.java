/*
 * Screens each response before the wrapped listener sees it: nothing happens once the fragment has
 * no activity, status 1100110 sends the fragment to account freeze, and status 100006 logs out
 * with the response message.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SessionGuardDataListener implements OnReceivedDataListener {
    final LFFragment fragment;
    final OnReceivedDataListener listener;

    public SessionGuardDataListener(LFFragment fragment, OnReceivedDataListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onReceivedData(Object obj) {
        // The cast expects an LFBaseResponse; any other payload throws ClassCastException before
        // the activity check.
        LFBaseResponse lfBaseResponse = (LFBaseResponse) obj;
        if (this.fragment.getActivity() != null) {
            if (lfBaseResponse.getStatus() == 1100110) {
                this.fragment.jump2AccountFreeze();
            } else if (lfBaseResponse.getStatus() == 100006) {
                this.fragment.doLogout(lfBaseResponse.getMessage());
            } else {
                // Any other status reaches the wrapped listener.
                this.listener.onReceivedData(lfBaseResponse);
            }
        }
    }
}
