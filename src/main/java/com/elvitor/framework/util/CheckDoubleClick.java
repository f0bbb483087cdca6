package com.elvitor.framework.util;

import android.os.SystemClock;

/**
 * Tells a second click within half a second of the last accepted one, so it can be ignored.
 */
public final class CheckDoubleClick {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new boot) leaves no last click to compare with; a check in the
        // same instant as the accepted click is part of that click (a listener behind a checking view).
        if (lastClickTime > 0 && now > lastClickTime && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
