// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: holds the logger that
// MiPushClient writes its lines to. Nothing is written to disk or sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }

    static void log(String message) {
        LoggerInterface current = logger;
        if (current != null) {
            current.log(message);
        }
    }
}
