/*
 * Bridges the recycler's pull gestures to requests: a top pull reloads messages through the
 * fragment, and a bottom pull asks for the next page for the current user, answered by the
 * load-more data and error listeners.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.branetia.newhouse.model.mine.message.MessageCenterRequest;
import com.branetia.newhouse.model.mine.message.MessageCenterResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class MessageCenterRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final MessageCenterFragment fragment;

    public MessageCenterRefreshListener(MessageCenterFragment messageCenterFragment) {
        fragment = messageCenterFragment;
    }

    @Override
    public final void onTopRefresh() {
        fragment.loadMessages();
    }

    @Override
    public final void onLoadingMore() {
        MessageCenterFragment messagecenterfragment = fragment;
        MessageCenterRequest messagecenterrequest = new MessageCenterRequest(messagecenterfragment.getActivity());
        messagecenterrequest.userId = LoginDataHolder.getCurrent().userId;
        // The offset is the adapter's current item count, so with a count of 40 the request asks
        // for 20 items starting at offset 40.
        messagecenterrequest.offset = messagecenterfragment.adapter.getItemCount();
        messagecenterrequest.pageSize = 20;
        messagecenterfragment.loadData(messagecenterrequest, MessageCenterResponse.class, new MessageCenterLoadMoreDataListener(messagecenterfragment), new MessageCenterLoadMoreErrorListener(messagecenterfragment));
    }
}
