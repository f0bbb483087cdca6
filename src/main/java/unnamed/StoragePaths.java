/*
 * Builds fixed paths under external storage once, when the class loads; each constant appends a
 * segment to an earlier one, so changing appDir moves every directory below it.
 */
package unnamed;

import android.os.Environment;

public final class StoragePaths {
    public static final String externalRoot = Environment.getExternalStorageDirectory().getPath();
    public static final String appDir = externalRoot + "/homefinder";
    public static final String downloadDir = appDir + "/download";
    public static final String logDir = appDir + "/log";
    public static final String exceptionLogFile = logDir + "/exceptions.txt";
    public static final String registerImageDir = appDir + "/img/register";
    public static final String modifyImageDir = appDir + "/img/modify";
}
