package unnamed;

import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Network failure while loading more shows the getErrorMessage result and ends the load-more
 * indicator. Rows stay.
 */
public final class MessageCenterLoadMoreErrorListener implements OnReceivedErrorListener {
    final MessageCenterFragment fragment;

    MessageCenterLoadMoreErrorListener(MessageCenterFragment messageCenterFragment) {
        fragment = messageCenterFragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyerror) {
        fragment.showDialog(MessageCenterFragment.getErrorMessage(fragment, peonyerror));
        fragment.recyclerView.onLoadingMoreComplete();
    }
}
