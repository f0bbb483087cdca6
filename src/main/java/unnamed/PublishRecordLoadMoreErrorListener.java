/*
 * When loading more publish records fails, shows the text describeRefreshError builds from the
 * error and ends the bottom loading indicator. The rows already shown are kept.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishRecordLoadMoreErrorListener
    implements OnReceivedErrorListener {
    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showDialog(PublishRecordFragment.describeRefreshError(fragment, error));
        fragment.recyclerView.onLoadingMoreComplete();
    }

    public PublishRecordLoadMoreErrorListener (PublishRecordFragment activity) {
        this.fragment = activity;
    }

    final PublishRecordFragment fragment;
}
