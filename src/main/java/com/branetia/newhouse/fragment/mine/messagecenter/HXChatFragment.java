/*
 * Shows one chat and sends text in it. onViewCreated reads the peer from the arguments, fetches
 * that conversation from the chat SDK, marks it read and binds the adapter. refreshMessages then
 * loads the conversation's messages into the adapter and scrolls to the last row. A send builds a
 * text message for the peer, and the SDK reports back through SendCallback, which posts to the UI
 * thread to clear the input and reload, or to toast the failure.
 */
package com.branetia.newhouse.fragment.mine.messagecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.elvitor.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Chat with one user (argument "userId", shown as "userName"): the conversation's text messages,
 * oldest first, and an input to send a new one. Opening the chat marks the conversation read.
 */
public class HXChatFragment extends LFFragment {

    /**
     * The peer's chat user name from the "userId" argument; it is both the conversation key and
     * the send target.
     */
    String toChatUsername;
    /**
     * Display name only; when it is empty, the title and the received rows fall back to the user
     * name.
     */
    String userName;
    EMConversation conversation;
    ListView messageList;
    EditText inputText;
    MessageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString("userId");
            userName = args.getString("userName");
        }
        TopTitleView titleView = (TopTitleView) view.findViewById(R.id.chat_message_title);
        titleView.setTitleText(TextUtils.isEmpty(userName) ? toChatUsername : userName);
        messageList = (ListView) view.findViewById(R.id.list);
        inputText = (EditText) view.findViewById(R.id.et_sendmessage);
        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        conversation.markAllMessagesAsRead();
        adapter = new MessageAdapter(this);
        messageList.setAdapter(adapter);
        refreshMessages();
        view.findViewById(R.id.btn_send).setOnClickListener(new SendClickListener(this));
    }

    /** Reloads the conversation's messages and scrolls to the newest. */
    final void refreshMessages() {
        // Replaces the adapter's list with the conversation's current one rather than appending,
        // so messages added since the last call appear.
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        // Selecting the last index scrolls to the newest message; this is skipped for an empty
        // chat, where that index would be -1.
        if (adapter.getCount() > 0) {
            messageList.setSelection(adapter.getCount() - 1);
        }
    }

    /** Sends the typed text; an empty input sends nothing. */
    static final class SendClickListener implements View.OnClickListener {
        final HXChatFragment fragment;

        SendClickListener(HXChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            String text = fragment.inputText.getText().toString();
            // The text is trimmed only for this check: whitespace-only input is not sent, but a
            // real message is sent with its surrounding spaces.
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            // The input is not cleared here but only after the SDK reports success, so a failed
            // send keeps the text for another try.
            EMMessage message = EMMessage.createTxtSendMessage(text, fragment.toChatUsername);
            EMChatManager.getInstance().sendMessage(message, new SendCallback(fragment));
        }
    }

    /** On success the input is cleared and the list shows the new message; a failure is toasted. */
    static final class SendCallback implements EMCallBack {
        final HXChatFragment fragment;

        SendCallback(HXChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess() {
            // The callback can arrive after the fragment has left its activity; with no activity
            // there is nowhere to post, so the result is dropped.
            if (fragment.getActivity() == null) {
                return;
            }
            // Views may only be touched on the main thread, so the update is posted there from
            // whichever thread the SDK calls back on.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.inputText.setText("");
                    fragment.refreshMessages();
                }
            });
        }

        @Override
        public void onError(final int code, final String message) {
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.showToast("消息发送失败: " + message);
                }
            });
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    /** Sent messages (no sender) use the sent row, received ones the received row. */
    static final class MessageAdapter extends BaseAdapter {
        final HXChatFragment fragment;
        List<EMMessage> messages = new ArrayList<EMMessage>();

        MessageAdapter(HXChatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // A message with no sender counts as sent by this user (type 0), and any other as
            // received (type 1). The type decides which recycled row the list hands back.
            return messages.get(position).getFrom() == null ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            View row = convertView;
            if (row == null) {
                // A recycled convertView already matches this position's type, because the two
                // view types keep the two layouts in separate pools.
                int layout = getItemViewType(position) == 0 ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message;
                row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            }
            ((TextView) row.findViewById(R.id.timestamp)).setText(DateUtil.displayDateAndTime(new Date(message.getMsgTime())));
            ((TextView) row.findViewById(R.id.tv_chatcontent)).setText(message.getText());
            TextView userView = (TextView) row.findViewById(R.id.tv_userid);
            // Some layouts lack this view, so the name is set only where it exists; sent rows get
            // an empty name.
            if (userView != null) {
                userView.setText(message.getFrom() == null ? "" : (TextUtils.isEmpty(fragment.userName) ? message.getFrom() : fragment.userName));
            }
            return row;
        }
    }
}
