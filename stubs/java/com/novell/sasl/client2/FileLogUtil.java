// Stand-in for the push SDK's file logger (com.novell.sasl.client2.FileLogUtil), which no registry
// serves: the line goes to logcat; no file is written.
package com.novell.sasl.client2;

import android.util.Log;

public class FileLogUtil {
    public static void printLog(String message) {
        Log.d("FileLogUtil", message);
    }
}
