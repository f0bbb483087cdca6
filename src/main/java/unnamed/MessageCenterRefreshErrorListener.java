package unnamed;

import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Network failure on refresh shows the getErrorMessageText result and ends the top refresh. Rows are
 * untouched.
 */
public final class MessageCenterRefreshErrorListener implements OnReceivedErrorListener {
    final MessageCenterFragment fragment;

    public MessageCenterRefreshErrorListener(MessageCenterFragment messageCenterFragment) {
        fragment = messageCenterFragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyerror) {
        fragment.showDialog(MessageCenterFragment.getErrorMessageText(fragment, peonyerror));
        fragment.recyclerView.onTopRefreshComplete();
    }
}
