// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: registration, alias and
// user account are kept in memory (no network); each call's result goes to the app's
// PushMessageReceiver as a broadcast in the app's own package.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the registration ID, aliases and accounts in static fields under the class lock; alias and
 * account calls are refused until registerPush has set the ID.
 */
public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscribe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "set-accept-time";
    private static final String COMMAND_SET_ACCOUNT = "set-account";
    private static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    /** Result code of a command refused because the client is not registered or an argument is empty. */
    private static final long NOT_ACCEPTED = 1;

    private static String regId;
    private static final Set<String> aliases = new LinkedHashSet<String>();
    private static final Set<String> accounts = new LinkedHashSet<String>();

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            deliver(context, COMMAND_REGISTER, NOT_ACCEPTED);
            return;
        }
        if (regId == null) {
            // The real SDK gets this ID from Xiaomi's servers; here it is a name-based UUID of
            // appId and package name, the same on every run.
            regId = UUID.nameUUIDFromBytes((appId + "/" + context.getPackageName()).getBytes()).toString();
        }
        Logger.log("MiPush stand-in registered " + appId + " as " + regId);
        deliver(context, COMMAND_REGISTER, ErrorCode.SUCCESS, regId);
    }

    public static synchronized void setAlias(Context context, String alias, String category) {
        boolean ok = regId != null && !TextUtils.isEmpty(alias);
        if (ok) {
            aliases.add(alias);
        }
        deliver(context, COMMAND_SET_ALIAS, ok ? ErrorCode.SUCCESS : NOT_ACCEPTED, alias);
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<String>(aliases);
    }

    public static synchronized void setUserAccount(Context context, String account, String category) {
        boolean ok = regId != null && !TextUtils.isEmpty(account);
        if (ok) {
            accounts.add(account);
        }
        deliver(context, COMMAND_SET_ACCOUNT, ok ? ErrorCode.SUCCESS : NOT_ACCEPTED, account);
    }

    public static synchronized void unsetUserAccount(Context context, String account, String category) {
        boolean ok = accounts.remove(account);
        deliver(context, COMMAND_UNSET_ACCOUNT, ok ? ErrorCode.SUCCESS : NOT_ACCEPTED, account);
    }

    private static void deliver(Context context, String command, long resultCode, String... arguments) {
        Logger.log("MiPush stand-in " + command + " " + Arrays.toString(arguments) + " result " + resultCode);
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("command", new MiPushCommandMessage(command, Arrays.asList(arguments), resultCode));
        context.sendBroadcast(intent);
    }
}
