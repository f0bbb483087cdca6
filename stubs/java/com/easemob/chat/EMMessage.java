// Stand-in for the Easemob chat SDK (com.easemob), which no registry serves: a text chat message
// kept in memory (nothing is sent over a network).
package com.easemob.chat;

public class EMMessage {
    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;
    boolean unread;

    private EMMessage(String from, String to, String text, boolean unread) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.unread = unread;
        this.msgTime = System.currentTimeMillis();
    }

    /** A message the current user sends to {@code to}; see EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(null, to, text, false);
    }

    /** A message received from {@code from}, unread until its conversation is read; see EMChatManager.saveMessage. */
    public static EMMessage createTxtReceiveMessage(String text, String from) {
        return new EMMessage(from, null, text, true);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }
}
