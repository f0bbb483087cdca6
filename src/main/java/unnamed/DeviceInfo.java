/*
 * Builds one line from Build fields, e.g. "DEVICE INFO: M X, Android 9 (SDK 28)".
 */
package unnamed;

import android.os.Build;

/**
 * Describes the device for crash reports.
 */
public final class DeviceInfo {

    public static String getDeviceInfo() {
        return "DEVICE INFO: " + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }
}
