package com.elvitor.framework.network;

/**
 * Keeps the difference between the server clock and the device clock, taken when the server time
 * was last received.
 */
public final class ServerTimeSyncer {

    private static long offsetMillis;

    private ServerTimeSyncer() {
    }

    /**
     * @param serverTime server time in milliseconds since the epoch
     */
    public static synchronized void syncServerTime(long serverTime) {
        offsetMillis = serverTime - System.currentTimeMillis();
    }
}
