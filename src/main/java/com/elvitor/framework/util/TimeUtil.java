package com.elvitor.framework.util;

import java.util.Calendar;

/**
 * The server's clock, kept as its offset from this device's clock.
 */
public final class TimeUtil {

    private static long offset;

    /** Takes the server's time (milliseconds) and keeps its offset from the local clock. */
    public static void calTime(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
    }

    /** The current time by the server's clock. */
    public static Calendar getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + offset);
        return calendar;
    }
}
