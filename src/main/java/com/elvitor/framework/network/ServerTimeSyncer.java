package com.elvitor.framework.network;

/**
 * Keeps how far the device clock is off the server's.
 */
public class ServerTimeSyncer {
    private static long offset;

    public static void syncServerTime(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
        NetWorkLog.d("server time offset " + offset + " ms");
    }
}
