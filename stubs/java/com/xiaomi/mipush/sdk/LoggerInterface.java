// Stand-in for the Xiaomi MiPush SDK (push), which no registry serves: the logger the SDK writes
// its own log lines to (Logger.setLogger). The app's logger implements these two methods.
package com.xiaomi.mipush.sdk;

public interface LoggerInterface {
    void log(String message);

    void log(String message, Throwable error);
}
