/*
 * Handles a load-more reply for the message center: a success appends the returned rows to the
 * adapter, a failure shows the server message.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.branetia.newhouse.model.mine.message.MessageCenterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class MessageCenterLoadMoreDataListener implements OnReceivedDataListener {
    final MessageCenterFragment fragment;

    MessageCenterLoadMoreDataListener(MessageCenterFragment messageCenterFragment) {
        fragment = messageCenterFragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        MessageCenterResponse messagecenterresponse = (MessageCenterResponse)o;
        if(messagecenterresponse.succeeded())
        {
            MessageCenterFragment.getAdapter(fragment).insertData(messagecenterresponse.data);
        } else
        {
            fragment.showDialog(messagecenterresponse.getMessage());
        }
        // Ended after either branch so a failed page does not leave the bottom loader running.
        fragment.recyclerView.onLoadingMoreComplete();

    }
}
