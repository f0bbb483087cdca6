/*
 * Static analytics hooks for events, page start and end, resume, pause and error reports. The
 * two-argument init ignores its key and delegates to the one-argument form.
 */
package com.elvitor.framework.analysis;

import android.content.Context;

/**
 *统计分析工具，未使用数据分析
 *
 */
public class AppAnalysis {
	public static void init(final Context context, String flurryKey) {
		init(context);
	}

	public static void init(final Context context)  {
	}

	public static void onEvent(Context context, String eventName) {
	}
	
	public static void onPageStart(Context context, String page) {
	}

	public static void onPageEnd(Context context, String page) {
	}
	
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
	
	public static void reportError(Context context, Throwable e) {
	}
}
