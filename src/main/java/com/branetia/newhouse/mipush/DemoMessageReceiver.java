/*
 * Receives Xiaomi push callbacks: notification arrival, notification click, pass-through messages,
 * command results and registration results. Each callback logs and stores the latest content,
 * topic, alias, registration id or accept-time window in instance fields. The only action beyond
 * recording is in onCommandResult: after a successful register, if LoginDataHolder reports a
 * logged-in user, that user's id is set as the push alias. onReceiveRegisterResult records the
 * registration id but does not set an alias.
 */
package com.branetia.newhouse.mipush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.LoginDataHolder;

public class DemoMessageReceiver extends PushMessageReceiver {
    private static final String TAG = DemoMessageReceiver.class
            .getCanonicalName();

    private String mRegId;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;

    /**
     * Content is always overwritten. The topic or alias fields change only when the message
     * carries one.
     */
    @Override
    public void onReceivePassThroughMessage(Context context,
            MiPushMessage message) {
        Log.d(TAG, "MiPush onReceivePassThroughMessage");
        mMessage = message.getContent();

        // The topic takes precedence. The alias is stored only when the topic is null or empty
        // (TextUtils.isEmpty treats both as absent), and at most one of the two fields changes per
        // message.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context,
            MiPushMessage message) {
        Log.d(TAG, "MiPush onNotificationMessageClicked");
        // Same content/topic/alias recording as for pass-through messages.
        mMessage = message.getContent();

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context,
            MiPushMessage message) {
        Log.d(TAG, "MiPush onNotificationMessageArrived");
        // Same recording as the other message callbacks, run when a notification arrives rather
        // than when it is clicked.
        mMessage = message.getContent();

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The argument list may be null or short. Missing positions become null instead of
        // throwing; for example, a one-element list gives cmdArg1 = that element and cmdArg2 =
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);
        Log.d(TAG, "MiPush onCommandResult command:" + command
                + " message.getResultCode():" + message.getResultCode()
                + " cmdArg1 = " + cmdArg1 + " cmdArg2 = " + cmdArg2);
        // Every branch updates its field only when the result code is ErrorCode.SUCCESS. A failed
        // command is reported only by the log line above.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mRegId = cmdArg1;
                Log.d(TAG, "MiPush COMMAND_REGISTER mRegId:" + cmdArg1);
                // Binding the alias needs a logged-in user at the moment registration succeeds.
                // Otherwise only an info line is logged.
                if (LoginDataHolder.isLoggedIn()) {
                    Log.d(TAG, "MiPush setAlias UserInfoManager.getLoginData().userId:" + LoginDataHolder.getCurrent().userId);
                    // The numeric user id is made into a string by concatenation. The third
                    // argument, a category, is passed as null.
                    MiPushClient.setAlias(context, LoginDataHolder.getCurrent().userId + "", null);
                }else{
                    Log.i(TAG, "MiPush 推送注册成功，但是当前未登录，没有绑定手机账号到当前推送上");
                }
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mAlias = cmdArg1;
                Log.d(TAG, "MiPush COMMAND_SET_ALIAS mAlias:" + cmdArg1);
            } 
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mAlias = cmdArg1;
                Log.d(TAG, "MiPush COMMAND_UNSET_ALIAS mAlias:" + cmdArg1);
            } 
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mTopic = cmdArg1;
                Log.d(TAG, "MiPush COMMAND_SUBSCRIBE_TOPIC mTopic:" + cmdArg1);
            } 
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mTopic = cmdArg1;
                Log.d(TAG, "MiPush COMMAND_UNSUBSCRIBE_TOPIC mTopic:" + cmdArg1);
            } 
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                Log.d(TAG, "MiPush COMMAND_SET_ACCEPT_TIME mStartTime:" + cmdArg1 + " mEndTime:" + cmdArg2);
            } 
        }
        return;
    }

    /**
     * Repeats only the register-success step of onCommandResult: the registration id is stored,
     * but the alias is not bound.
     */
    @Override
    public void onReceiveRegisterResult(Context context,
            MiPushCommandMessage message) {
        Log.d(TAG, "MiPush onReceiveRegisterResult");
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments
                .get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments
                .get(1) : null);
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                mRegId = cmdArg1;
            } 
        }
    }

}
