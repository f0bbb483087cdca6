package com.branetia.newhouse.common.easemob.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;

/**
 * Keeps an unread-message badge in step with the chat's unread count: updateUnreadLabel sets it
 * once, and while registered every new-message broadcast of the chat SDK sets it again.
 */
public class GetMessageManagerNumberUtils {

    private final Context context;
    private BroadcastReceiver receiver;

    public GetMessageManagerNumberUtils(Context context) {
        // The application context outlives the screens that register, so a receiver a screen
        // forgets to unregister does not leak its activity's registration.
        this.context = context.getApplicationContext();
    }

    public int getUnreadMsgCountTotal() {
        return EMChatManager.getInstance().getUnreadMsgsCount();
    }

    /**
     * Shows the unread count on the label, or hides the label when there is nothing unread.
     */
    public void updateUnreadLabel(TextView unreadLabel) {
        if (unreadLabel == null) {
            return;
        }
        int count = getUnreadMsgCountTotal();
        if (count > 0) {
            unreadLabel.setText(count > 99 ? "99+" : String.valueOf(count));
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            unreadLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers one receiver for the given label; a second call replaces the first receiver.
     */
    public void registerBroadcastReceiver(final TextView unreadLabel) {
        unregisterBroadcastReceiver();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                updateUnreadLabel(unreadLabel);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction()));
    }

    public void unregisterBroadcastReceiver() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered by the system
            }
            receiver = null;
        }
    }
}
