/*
 * Wraps android.util.Log at four levels under the fixed tag "NetWorkLog", the simple class name.
 * Each method drops messages that are null or empty, since TextUtils.isEmpty is true for both, so
 * callers can pass optional text directly.
 */
package com.elvitor.framework.network;

import android.text.TextUtils;
import android.util.Log;

/**
 * 网络相关的log定义，自定义
 */
public class NetWorkLog {
    private static final String TAG = NetWorkLog.class.getSimpleName();

    public static void e(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.v(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.w(TAG, msg);
        }
    }

}
