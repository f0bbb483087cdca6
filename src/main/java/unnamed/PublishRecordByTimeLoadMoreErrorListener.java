/*
 * When loading the next page of time-ordered publish records fails, shows the fragment's failure
 * message for the error and ends the bottom loading indicator. Rows already shown stay in place.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishRecordByTimeLoadMoreErrorListener implements OnReceivedErrorListener {
    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.showDialog(PublishRecordByTimeFragment.getFailureMessage(fragment, error));
        fragment.recyclerView.onLoadingMoreComplete();
    }
    
    public PublishRecordByTimeLoadMoreErrorListener(PublishRecordByTimeFragment fragment) {
        this.fragment = fragment;
    }
    
    final PublishRecordByTimeFragment fragment;
}
