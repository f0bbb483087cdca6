/*
 * Handles a pull-to-refresh reply: on success the adapter's rows are removed and replaced by the
 * returned page; on failure the server message is shown and old rows stay. The top refresh
 * indicator is ended either way.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.branetia.newhouse.model.mine.message.MessageCenterResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class MessageCenterRefreshDataListener implements OnReceivedDataListener {
    final MessageCenterFragment fragment;

    public MessageCenterRefreshDataListener(MessageCenterFragment messageCenterFragment) {
        fragment = messageCenterFragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        MessageCenterResponse messagecenterresponse = (MessageCenterResponse)o;
        if(messagecenterresponse.succeeded())
        {
            // Clearing before inserting keeps a refresh from stacking the new page onto rows
            // already loaded.
            MessageCenterFragment.getAdapter(fragment).removeData();
            MessageCenterFragment.getAdapter(fragment).insertData(messagecenterresponse.data);
        } else
        {
            fragment.showDialog(messagecenterresponse.getMessage());
        }
        fragment.recyclerView.onTopRefreshComplete();

    }
}
