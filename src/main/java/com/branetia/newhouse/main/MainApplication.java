/*
 * Sets up process-wide state at startup. It reads environment, JSON logging, protocol, host and
 * port from resources into NetworkConfig, and builds the BaseNetworkConfig that getNetworkConfig
 * returns. It then records the app version and a device id string, initialises the image loader
 * and restores login data. Push is registered only in the main process. getInstance exposes the
 * application once onCreate has set it.
 */
package com.branetia.newhouse.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.branetia.newhouse.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elvitor.framework.app.BaseApplication;
import com.elvitor.framework.network.BaseNetworkConfig;
import com.elvitor.framework.util.DeviceUtil;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import unnamed.AppLogger;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;
import unnamed.StringUtil;

public class MainApplication extends BaseApplication {

    private static final String TAG = MainApplication.class.getCanonicalName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Null until onCreate sets it, which happens after login data is restored.
     */
    private static MainApplication instance;

    public boolean initialized = false;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These are read before the BaseNetworkConfig is built, because it is built from protocol,
        // host and port.
        NetworkConfig.environment = getResources().getString(R.string.environment);
        NetworkConfig.showJson = getResources().getBoolean(R.bool.show_json);
        NetworkConfig.protocol = getResources().getString(R.string.protocol);
        NetworkConfig.host = getResources().getString(R.string.host);
        // The port string is converted with StringUtil.parseIntOrDefault, then turned back into a
        // string for BaseNetworkConfig.
        NetworkConfig.port = StringUtil.parseIntOrDefault(getResources().getString(R.string.port));
        NetworkConfig.networkConfig = new BaseNetworkConfig(NetworkConfig.protocol, NetworkConfig.host,
                String.valueOf(NetworkConfig.port));
        NetworkConfig.appVersion = getVersionName();
        // The device id is the IMEI followed directly by the brand and model text.
        NetworkConfig.deviceImei = DeviceUtil.getIMEI(this) + DeviceUtil.getBrandModel();

        // The image loader gets its default configuration once, here, for the whole process.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        LoginDataHolder.restore(this);
        instance = this;

        // Application.onCreate runs in every process of the app, so push registration and its
        // logger are limited to the main process.
        if(isMainProcess()){
            Log.d(TAG,"MiPush Init");
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            Logger.setLogger(this, new AppLogger(this));
        }

    }

    @Override
    public BaseNetworkConfig getNetworkConfig() {
        // Returns the object built in onCreate, or null before that.
        return NetworkConfig.networkConfig;
    }

    private String getVersionName() {
        // Stays empty if the package lookup throws; the error is only printed.
        String versionName = "";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Check if the application is in main process
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // The main process is the one named after the package. A match needs both this pid and
            // that name; otherwise the loop ends and false is returned.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
