package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * File helpers for the external storage the app downloads and keeps photos in.
 */
public final class FileUtils {

    /**
     * Free space the app needs on external storage, e.g. for an update package.
     */
    private static final long MIN_FREE_BYTES = 20L * 1024L * 1024L;

    /**
     * @return true when external storage is mounted and has at least 20 MB free
     */
    public static boolean hasEnoughSpace() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() >= MIN_FREE_BYTES;
    }

    /**
     * Deletes a file, or a directory with everything in it. A missing file is ignored.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
