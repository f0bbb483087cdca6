/*
 * Holds process-wide client settings and identifiers in static fields, filling each identifier on
 * first request and reusing the cached value afterwards. The device id comes from SystemInfo first
 * and falls back to DeviceIdentity. The uuid and channel come only from DeviceIdentity, which is
 * initialised with the context before each read.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * App客户端信息 保存
 */
public final class AppInfo {

    private static String deviceId = null;// 获取设备id
    private static String secondaryId = null;// 辅助设备id
    private static String uuid = null;// 标识id

    public static String appKey = null;// appKey
    public static String appSecret = null;// appSecret

    private static int channel = 0;// 渠道

    public static int flagCount = 0;

    public static String appVersionCode = "";//app版本号
    public static String appVersionName = "";// app版本名称

    public static boolean enableReport = true;
    public static boolean enableLog = true;
    public static boolean enableUpdate = true;
    public static boolean enableTrace = true;
    /**
     * Thirty seconds, expressed in milliseconds.
     */
    public static long sessionTimeout = 30 * 1000;//会话超时

    static double[] locationCoords = null;

    public static boolean debugMode = false;// 是否为debug模式

    static {
        debugMode = false;
    }

    public static String getVersionName() {
        return "6.0.1";
    }


    public static String getDeviceId(Context context) {

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemInfo.getDeviceId(context);
            // An empty result from the system lookup triggers the DeviceIdentity fallback; if that
            // is also empty, the next call tries both again.
            if (TextUtils.isEmpty(deviceId)) {
                DeviceIdentity.init(context);
                deviceId = DeviceIdentity.getDeviceId();
            }
        }
        return deviceId;
    }

    public static String getSecondaryId(Context context) {
        if (TextUtils.isEmpty(secondaryId)) {
            secondaryId = SystemInfo.getSecondaryId(context);
        }
        return secondaryId;
    }

    public static double[] getLocation() {
        return locationCoords;
    }

    public static String getUuid(Context context) {

        if (TextUtils.isEmpty(uuid)) {
            DeviceIdentity.init(context);
            uuid = DeviceIdentity.getUuid();
        }

        return uuid;
    }

    // 获取渠道号
    public static int getChannel(Context context) {
        // Zero marks the channel as not yet loaded, so a channel that DeviceIdentity reports as 0
        // is looked up again on every call.
        if (channel == 0) {
            DeviceIdentity.init(context);
            channel = DeviceIdentity.getChannel();
        }
        return channel;
    }
}
