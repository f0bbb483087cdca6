/*
 * Handles a network error on a full reload of the checked list. It shows a dialog with the message
 * the fragment derives from the error, then ends the top-refresh state just as the data listener
 * does.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckedFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishCheckedErrorListener implements OnReceivedErrorListener
{
    final PublishCheckedFragment fragment;

    public PublishCheckedErrorListener(PublishCheckedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onReceivedError(PeonyError volleyError) {
        this.fragment.showDialog(PublishCheckedFragment.getErrorMessage(this.fragment, volleyError));
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
