/*
 * Timer task that polls the system DownloadManager for running downloads. It turns the first row's
 * byte counts into a percentage and passes it to the callback that DownloadTaskManager holds for
 * that task id.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import java.util.TimerTask;

final class DownloadProgressTask extends TimerTask
{
    private Context context;

    public DownloadProgressTask(Context act)
    {
        context = act;
    }

    @Override
    public final void run()
    {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor downloadData = downloader.query(query);
        // Only the first running row is read, so with several concurrent downloads each tick
        // reports just one of them. The cursor is closed on both branches before any callback
        // runs.
        if (downloadData.moveToFirst())
        {
            long taskid = downloadData.getLong(downloadData.getColumnIndex(DownloadManager.COLUMN_ID));
            int bytesDownload = downloadData.getInt(downloadData
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytesTotal = downloadData.getInt(downloadData
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            downloadData.close();

            // Widening to long before multiplying keeps 100 * bytes within range; for example,
            // 3000 of 12000 bytes gives 25.
            final int transformProgress = (int) (100L * bytesDownload / bytesTotal);
            DownloadCallback dc = DownloadTaskManager.getInstance().listeners.get(taskid);

            // Ids with no registered callback are skipped.
            if (null != dc)
            {
                dc.onProgress(transformProgress);
            }
        }
        else
        {
            downloadData.close();
        }
    }
}
