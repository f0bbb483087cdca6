package com.branetia.newhouse.common.easemob.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.common.easemob.widget.EaseConversationList;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The chat conversations of the current user, newest first; conversations without messages are
 * left out. The list is read again each time the page resumes, so returning from a chat shows the
 * new messages and unread counts.
 */
public class HXMessageCenterFragment extends EaseBaseFragment {

    protected EaseConversationList mMessageLv;

    private final List<EMConversation> conversationList = new ArrayList<EMConversation>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hx_message_center, container, false);
    }

    @Override
    protected void initView() {
        mMessageLv = (EaseConversationList) getView().findViewById(R.id.message_lv);
    }

    @Override
    public void setUpView() {
        mMessageLv.init(conversationList);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        mMessageLv.refresh();
    }

    /** The conversations in list order; row positions index this list. */
    public List<EMConversation> getUserList() {
        return conversationList;
    }

    /**
     * Back closes the page and tells the opener (which updates its unread badge).
     */
    @Override
    public boolean canFragmentGoback(int code) {
        notifySelected(null);
        return false;
    }

    private List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getMsgCount() > 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long ta = a.getLastMessage().getMsgTime();
                long tb = b.getLastMessage().getMsgTime();
                return ta == tb ? 0 : (ta > tb ? -1 : 1);
            }
        });
        return list;
    }
}
