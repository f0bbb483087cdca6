/*
 * Checks each response before forwarding it: a fragment without an activity stops everything,
 * status 1100110 calls jump2AccountFreeze, status 100006 calls doLogout with the message, and all
 * other statuses reach the wrapped listener.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SessionGuardDataListenerWrapper implements OnReceivedDataListener {
    final LFFragment fragment;
    final OnReceivedDataListener listener;

    public SessionGuardDataListenerWrapper(LFFragment fragment, OnReceivedDataListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onReceivedData(Object obj) {
        // A payload that is not an LFBaseResponse throws ClassCastException here, even when the
        // fragment is detached.
        LFBaseResponse response = (LFBaseResponse) obj;
        if (this.fragment.getActivity() != null) {
            if (response.getStatus() == 1100110) {
                this.fragment.jump2AccountFreeze();
            } else if (response.getStatus() == 100006) {
                this.fragment.doLogout(response.getMessage());
            } else {
                this.listener.onReceivedData(response);
            }
        }
    }
}
