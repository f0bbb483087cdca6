package unnamed;

import android.net.Uri;

/**
 * 
 * Declare two events onProgress and onComplete.
 */
public interface DownloadCallback {
    /**
     * Progress
     * 
     * @param progress
     *            0-100
     */
    public void onProgress(int progress);

    /**
     * 
     * @param path
     *            uri of the downloaded file
     */
    public void onComplete(Uri path);
}
