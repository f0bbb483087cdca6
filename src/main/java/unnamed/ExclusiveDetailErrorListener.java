/*
 * Error callback for detail-screen requests. It turns the network error into text with the
 * fragment's static getErrorMessage and shows that text in the fragment's dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class ExclusiveDetailErrorListener
        implements OnReceivedErrorListener {
    final ExclusiveDetailFragment fragment;

    public ExclusiveDetailErrorListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(ExclusiveDetailFragment.getErrorMessage(this.fragment, error));
    }
}
