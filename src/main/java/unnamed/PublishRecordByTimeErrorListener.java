/*
 * When the refresh request for the time-ordered publish records fails, shows the message the
 * fragment derives from the error and stops the top refresh indicator.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishRecordByTimeErrorListener implements OnReceivedErrorListener {
    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showDialog(PublishRecordByTimeFragment.getErrorMessage(fragment, error));
        fragment.recyclerView.onTopRefreshComplete();
    }
    
    public PublishRecordByTimeErrorListener(PublishRecordByTimeFragment fragment) {
        this.fragment = fragment;
    }
    
    final PublishRecordByTimeFragment fragment;
}
