/*
 * Handles a network error on a full reload of the in-review list. It shows a dialog with the
 * message the fragment derives from the error, then ends the top-refresh state just as the data
 * listener does.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckingFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishCheckingErrorListener implements OnReceivedErrorListener
{
    final PublishCheckingFragment fragment;

    public PublishCheckingErrorListener(PublishCheckingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onReceivedError(PeonyError volleyError) {
        this.fragment.showDialog(PublishCheckingFragment.getErrorMessage(this.fragment, volleyError));
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
