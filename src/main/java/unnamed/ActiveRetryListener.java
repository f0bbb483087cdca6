/*
 * Passes a retry on to the wrapped listener only while the fragment still has an activity; a
 * detached fragment drops the retry.
 */
package unnamed;

import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnRetryListener;

public final class ActiveRetryListener implements OnRetryListener {
    final LFFragment fragment;
    final OnRetryListener listener;

    public ActiveRetryListener(LFFragment fragment, OnRetryListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public final void onRetry() {
        if (this.fragment.getActivity() != null) {
            this.listener.onRetry();
        }
    }
}
