/*
 * Receives download events for a BackupManager. onProgress hands the percentage to the manager's
 * handler, so the view updates on that handler's thread. onComplete launches the package installer
 * for the file uri or shows a failure toast, then marks the progress view at 100.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.branetia.newhouse.main.MainApplication;
import com.elvitor.framework.util.ToastUtil;

final class DownloadTaskListener implements DownloadCallback
{
    final BackupManager downloader;

    DownloadTaskListener(BackupManager downer)
    {
        downloader = downer;
    }

    @Override
    public final void onProgress(final int progress)
    {
        Log.e("DownloadTimerTask", "Progress: " + progress);

        downloader.handler.post(new ProgressPostRunnable(DownloadTaskListener.this, progress));
    }

    @Override
    public final void onComplete(Uri path)
    {
        Intent perform = new Intent(Intent.ACTION_VIEW);
        // The activity is started from the application context rather than an activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        perform.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        perform.setDataAndType(path, "application/vnd.android.package-archive");
       Log.e("DownloadTimerTask", "Complete: " + path);
        boolean canInstalled = false;
        // A null uri counts as a failed download.
        if (null == path)
        {
            ToastUtil.show(MainApplication.getInstance(), "文件下载失败，请重试");
        }
        else
        {
            // The installer is started only if some activity handles the apk MIME type under
            // default matching; otherwise a toast asks the user to install again.
            canInstalled = MainApplication.getInstance()
                    .getPackageManager()
                    .queryIntentActivities(perform, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

            if (!canInstalled)
            {
                ToastUtil.show(MainApplication.getInstance(), "自动安装失败，请重新安装");
            }
            else
            {
                MainApplication.getInstance().startActivity(perform);
            }
        }
        // This runs on the caller's own thread, not through the handler, and sets 100 whichever
        // branch was taken above.
        downloader.progressBar.setProgress(100);
        downloader.statusText.setText(String.format("今日笋盘更新，已下载: %1$d %%", 100));
    }
}
