/*
 * Handles a network error on load-more for the checked list. It shows the fragment's failure
 * message for the error and then ends the bottom loading state, as the load-more data listener
 * does.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckedFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishCheckedLoadMoreErrorListener implements OnReceivedErrorListener
{
    final PublishCheckedFragment fragment;

    PublishCheckedLoadMoreErrorListener(PublishCheckedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onReceivedError(PeonyError volleyError) {
        this.fragment.showDialog(PublishCheckedFragment.getFailureMessage(this.fragment, volleyError));
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
