package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * 日志打印类
 * 
 */
public class VolleyLog {

	public static String TAG = "Volley";

	/**
	 * Evaluated once, at class load. Only v() depends on it; d() and e() always log.
	 */
	public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

	/**
	 * 打印普通日志
	 */
	public static void v(String format, Object... args) {
		if (DEBUG) {
			Log.v(TAG, buildMessage(format, args));
		}
	}

	/**
	 * 打印Debug日志
	 */
	public static void d(String format, Object... args) {
		Log.d(TAG, buildMessage(format, args));
	}

	/**
	 * 打印错误日志
	 */
	public static void e(String format, Object... args) {
		Log.e(TAG, buildMessage(format, args));
	}

	/**
	 * 打印带有Throwable到的日志
	 */
	public static void e(Throwable tr, String format, Object... args) {
		Log.e(TAG, buildMessage(format, args), tr);
	}

	/**
	 * Formats the caller's provided message and prepends useful info like
	 * calling thread ID and method name.
	 */
	private static String buildMessage(String msg, Object... args) {
		// A varargs call without args still passes an empty array, so the message is always
		// formatted, and a literal percent sign must be written as %%.
		if (args != null) {
			msg = String.format(Locale.US, msg, args);
		}

		StackTraceElement[] trace = new Throwable().fillInStackTrace()
				.getStackTrace();

		String caller = "<unknown>";
		// Walk up the stack looking for the first caller outside of VolleyLog.
		// It will be at least two frames up, so start there.
		for (int i = 2; i < trace.length; i++) {
			Class<?> clazz = trace[i].getClass();
			if (!clazz.equals(VolleyLog.class)) {
				String callingClass = trace[i].getClassName();
				// Drops package and outer classes, e.g. "a.b.Outer$Inner" becomes "Inner".
				callingClass = callingClass.substring(callingClass
						.lastIndexOf('.') + 1);
				callingClass = callingClass.substring(callingClass
						.lastIndexOf('$') + 1);

				caller = callingClass + "." + trace[i].getMethodName();
				break;
			}
		}
		// Example result: "[12] Inner.run: done".
		return String.format(Locale.US, "[%d] %s: %s",
				Thread.currentThread().getId(), caller, msg);
	}
}
