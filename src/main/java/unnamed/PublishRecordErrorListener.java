/*
 * When a publish records refresh fails, shows the text describeLoadError builds from the error and
 * ends the top refresh indicator.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishRecordErrorListener
    implements OnReceivedErrorListener {
    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showDialog(PublishRecordFragment.describeLoadError(fragment, error));
        fragment.recyclerView.onTopRefreshComplete();
    }

    public PublishRecordErrorListener (PublishRecordFragment activity) {
        this.fragment = activity;
    }

    final PublishRecordFragment fragment;
}
