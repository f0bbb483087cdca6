// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry
// serves. The app calls the SDK's obfuscated members (see unnamed.AnalyticsTracker); their meaning
// is taken from those callers. Calls are recorded in memory (the last 200); nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static final List<String> records = new ArrayList<String>();

    private static synchronized void record(String line) {
        if (records.size() == 200) {
            records.remove(0);
        }
        records.add(line);
    }

    /** Event {@code event} happened. */
    public static void a(Context context, String event) {
        record("event " + event);
    }

    /** Page {@code page} starts. */
    public static void a(String page) {
        record("pageStart " + page);
    }

    /** Page {@code page} ends. */
    public static void b(String page) {
        record("pageEnd " + page);
    }

    /** An activity resumes. */
    public static void b(Context context) {
        record("resume");
    }

    /** An activity pauses. */
    public static void a(Context context) {
        record("pause");
    }

    /** An error to report. */
    public static void a(Context context, Throwable error) {
        record("error " + error);
    }

    /** Ends the session (called right after an error report). */
    public static void c(Context context) {
        record("sessionEnd");
    }

    /** The three settings calls made when tracking is switched back on. */
    public static void a() {
        record("setting a");
    }

    public static void b() {
        record("setting b");
    }

    public static void c() {
        record("setting c");
    }
}
