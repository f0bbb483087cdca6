/*
 * Passes a network error on to the wrapped listener only while the fragment still has an activity.
 */
package unnamed;

import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class ActiveErrorListener implements OnReceivedErrorListener {
    final LFFragment fragment;
    final OnReceivedErrorListener listener;

    public ActiveErrorListener(LFFragment fragment, OnReceivedErrorListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public final void onReceivedError(PeonyError error) {
        // A detached fragment returns null here, so the error is dropped and the wrapped listener
        // never runs.
        if (this.fragment.getActivity() != null) {
            this.listener.onReceivedError(error);
        }
    }
}
