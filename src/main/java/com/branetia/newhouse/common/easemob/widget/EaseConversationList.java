/*
 * A ListView whose adapter draws one row per conversation from a list the caller owns. init wraps
 * that list and must run before getItem, which goes through the adapter. refresh only asks the
 * adapter to redraw, so the caller first changes the list contents and then calls refresh. Rows
 * reuse recycled views and fill in the name, the unread badge, and the last message's text and
 * time.
 */
package com.branetia.newhouse.common.easemob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elvitor.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The list of chat conversations: each row shows the peer, the last message with its time and
 * the unread count.
 */
public class EaseConversationList extends ListView {

    /**
     * Null until init runs; refresh skips while it is null, and getItem needs init to have run.
     */
    private ConversationAdapter adapter;

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given list; the list stays shared, so refresh() shows its later changes. */
    public void init(List<EMConversation> conversations) {
        adapter = new ConversationAdapter(conversations);
        setAdapter(adapter);
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    static final class ConversationAdapter extends BaseAdapter {
        final List<EMConversation> conversations;

        ConversationAdapter(List<EMConversation> conversations) {
            // A null list becomes an empty one, so the adapter shows no rows rather than failing
            // in getCount.
            this.conversations = conversations != null ? conversations : new ArrayList<EMConversation>();
        }

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the row position, so ids change whenever the list order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a new row inflates the layout. Every field is set on each call, including the
            // empty texts below, so nothing from the row's earlier conversation is left behind.
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ease_row_chat_history, parent, false);
            }
            EMConversation conversation = getItem(position);
            ((TextView) row.findViewById(R.id.name)).setText(conversation.getUserName());
            TextView unreadView = (TextView) row.findViewById(R.id.unread_msg_number);
            int unread = conversation.getUnreadMsgCount();
            // Zero hides the badge; INVISIBLE keeps its space, so rows line up the same either
            // way.
            if (unread > 0) {
                unreadView.setText(String.valueOf(unread));
                unreadView.setVisibility(View.VISIBLE);
            } else {
                unreadView.setVisibility(View.INVISIBLE);
            }
            EMMessage lastMessage = conversation.getLastMessage();
            TextView messageView = (TextView) row.findViewById(R.id.message);
            TextView timeView = (TextView) row.findViewById(R.id.time);
            if (lastMessage != null) {
                messageView.setText(lastMessage.getText());
                timeView.setText(DateUtil.displayDateAndTime(new Date(lastMessage.getMsgTime())));
            } else {
                messageView.setText("");
                timeView.setText("");
            }
            return row;
        }
    }
}
