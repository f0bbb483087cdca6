// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: the broadcast receiver the
// app extends. MiPushClient delivers command results to it as a broadcast in the app's own
// package (ACTION below, extra "command" = MiPushCommandMessage); a push can be simulated the same
// way with extras "content", "topic", "alias" and "kind" ("arrived", "clicked", or none for a
// pass-through message). No network is involved.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra("command");
        if (command instanceof MiPushCommandMessage) {
            MiPushCommandMessage message = (MiPushCommandMessage) command;
            if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                onReceiveRegisterResult(context, message);
            }
            onCommandResult(context, message);
        } else if (intent.hasExtra("content")) {
            MiPushMessage message = new MiPushMessage(intent.getStringExtra("content"),
                    intent.getStringExtra("topic"), intent.getStringExtra("alias"));
            String kind = intent.getStringExtra("kind");
            if ("arrived".equals(kind)) {
                onNotificationMessageArrived(context, message);
            } else if ("clicked".equals(kind)) {
                onNotificationMessageClicked(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
