// Stand-in for the Easemob chat SDK (com.easemob), which no registry serves: conversations and
// messages are kept in memory; sending stores the message and reports success at once; nothing
// goes over a network. Logout forgets every conversation. A message that arrives is announced, as
// the SDK does, by an ordered broadcast of getNewMessageBroadcastAction() (extra "from").
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;

import com.easemob.EMCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();

    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();

    public static EMChatManager getInstance() {
        return instance;
    }

    /** The conversation with {@code userName}, created empty when there is none yet. */
    public synchronized EMConversation getConversation(String userName) {
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName, EMConversation.EMConversationType.Chat);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<String, EMConversation>(conversations);
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        if (message.getTo() == null || message.getTo().length() == 0) {
            callback.onError(1, "no receiver");
            return;
        }
        getConversation(message.getTo()).addMessage(message);
        callback.onSuccess();
    }

    /** Stores a received message in the conversation with its sender. */
    public void saveMessage(EMMessage message) {
        getConversation(message.getFrom()).addMessage(message);
    }

    public String getNewMessageBroadcastAction() {
        return "easemob.newmsg";
    }

    /** A message arrives from its sender: it is stored, then announced in the app's package. */
    public void receiveMessage(Context context, EMMessage message) {
        saveMessage(message);
        Intent intent = new Intent(getNewMessageBroadcastAction());
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", message.getFrom());
        context.sendOrderedBroadcast(intent, null);
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            conversations.clear();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
