/*
 * Shows the logged-in user's message list in a bottom-refresh recycler view. loadMessages builds a
 * request for the first page and passes it to loadData with a data listener and an error listener,
 * each built on this fragment. The static accessors expose the adapter and the error text to any
 * code that holds a fragment reference.
 */
package com.branetia.newhouse.fragment.mine.messagecenter;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.message.MessageCenterRequest;
import com.branetia.newhouse.model.mine.message.MessageCenterResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.MessageCenterAdapter;
import unnamed.MessageCenterRefreshListener;
import unnamed.MessageCenterRefreshDataListener;
import unnamed.MessageCenterRefreshErrorListener;

@EFragment(2130903132)
public class MessageCenterFragment extends LFFragment {

    @ViewById(2131558811)
    public BottomRefreshRecyclerView recyclerView;

    public MessageCenterAdapter adapter;

    /**
     * Built when the fields are set up, so it already exists when the views are bound and it is
     * attached to the recycler view.
     */
    BottomRefreshRecyclerView.OnBottomRecyclerRefresh refreshListener = new MessageCenterRefreshListener(this);

    /**
     * Returns the same text as getErrorMessageText; both delegate to getVolleyErrorMessage.
     */
    public static String getErrorMessage(MessageCenterFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static MessageCenterAdapter getAdapter(MessageCenterFragment fragment) {
        return fragment.adapter;
    }

    public static String getErrorMessageText(MessageCenterFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    /**
     * Always asks for offset 0 with a page size of 20, which is the first page. Replies go to
     * MessageCenterRefreshDataListener and failures go to MessageCenterRefreshErrorListener.
     */
    public final void loadMessages() {
        MessageCenterRequest request = new MessageCenterRequest(getActivity());
        request.userId = LoginDataHolder.getCurrent().userId;
        request.offset = 0;
        request.pageSize = 20;
        loadData(request, MessageCenterResponse.class, new MessageCenterRefreshDataListener(this),
                new MessageCenterRefreshErrorListener(this));
    }

}
