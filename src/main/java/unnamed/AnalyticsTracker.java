/*
 * Routes analytics calls to MobclickAgent behind one static switch: each method forwards only
 * while sDisabled is false, and setDisabled flips that switch.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Wrapper on analytics libraries
 */
public final class AnalyticsTracker {

    /**
     * While set, none of the calls below reach the analytics SDK.
     */
    private static boolean sDisabled = false;

    public static void setDisabled(boolean disabled) {
        sDisabled = disabled;

        // Setting disabled to false also makes three MobclickAgent calls in this fixed order;
        // setting it to true makes none.
        if (!disabled) {
            MobclickAgent.c();
            MobclickAgent.b();
            MobclickAgent.a();
        }
    }

    public static void onEvent(Context context, String event) {
        if (!sDisabled) {
            MobclickAgent.a(context, event);
        }
    }

    public static void onPageStart(String pageName) {
        if (!sDisabled) {
            MobclickAgent.a(pageName);
        }
    }

    public static void onPageEnd(String pageName) {
        if (!sDisabled) {
            MobclickAgent.b(pageName);
        }
    }

    public static void onResume(Context context) {
        if (!sDisabled) {
            MobclickAgent.b(context);
        }
    }

    public static void onPause(Context context) {
        if (!sDisabled) {
            MobclickAgent.a(context);
        }
    }

    /**
     * Makes two MobclickAgent calls with the same context, the first also given the error.
     */
    public static void reportError(Context context, Throwable error) {
        if (!sDisabled) {
            MobclickAgent.a(context, error);
            MobclickAgent.c(context);
        }
    }

}
