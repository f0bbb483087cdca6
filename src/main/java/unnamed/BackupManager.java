/*
 * Downloads an apk through the system DownloadManager and overlays a progress view on the calling
 * activity's content. startDownload enqueues the request and records its listener and url in the
 * shared DownloadTaskManager under the task id. It also starts a timer that polls progress every
 * 500 ms. Polled progress reaches DownloadTaskListener, which posts updates through handler, so
 * the progressBar and statusText set here change on the thread that called startDownload. These
 * fields are replaced on every call, so updates go to the view from the latest call.
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.branetia.newhouse.R;

import java.io.File;
import java.util.Timer;

public class BackupManager
{
    NumberProgressBar progressBar;
    View rootView;
    Handler handler;
    TextView statusText;
   
    // Singleton instance  
    private static BackupManager instance;

    private BackupManager()
    {
    }

    /**
     * Creates the single instance lazily under a class lock, so concurrent first calls still share
     * one object.
     */
    public static BackupManager getInstance()
    {
        synchronized (BackupManager.class)
        {
            if (null == instance)
            {
                instance = new BackupManager();
            }
        }
        return instance;
    }

    /**
     * Enqueues the apk download and shows the progress view.
     */
    public final void startDownload(Activity act, String url, String path)
    {
        DownloadTaskManager downloadManager = DownloadTaskManager.getInstance();

        // path is used as a bare file name inside downloadDir with ".apk" appended; an empty path
        // falls back to the current time in milliseconds.
        String fname;
        if (TextUtils.isEmpty(path)) // Use timestamp as file name
        {
            fname = "" + System.currentTimeMillis();
        }
        else
        {
            fname = path;
        }

        String downloadPath = StoragePaths.downloadDir;
        File apkDir = new File(downloadPath);
        if (!apkDir.exists() || !apkDir.isDirectory())
        {
            apkDir.mkdirs();
        }

        // If the url already belongs to a queued task, its file is kept. Otherwise a leftover file
        // with the same name is deleted so the new download can write to that destination.
        boolean alreadyQueued = !TextUtils.isEmpty(url) && downloadManager.urls.contains(url);
        File apkFile = new File(downloadPath + File.separator + fname + ".apk");

        if (!alreadyQueued && apkFile.exists() && apkFile.isFile())
        {
            apkFile.delete();
        }
        Uri fileUri = Uri.fromFile(apkFile);// 为了安装下载的资源

        DownloadTaskListener dc = new DownloadTaskListener(this);
        // Nothing is enqueued without an activity and a url, but the progress view below is still
        // built.
        if (null != act && !TextUtils.isEmpty(url) && null != fileUri)
        {
            // Skip urls that are already being downloaded
            if (!downloadManager.urls.contains(url))
            {
                DownloadManager dm = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri downloadUri = Uri.parse(url);
                DownloadManager.Request req = new DownloadManager.Request(downloadUri);

                req.setVisibleInDownloadsUi(true);
                req.setDestinationUri(fileUri);
                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                req.setTitle(act.getString(R.string.app_dialog_title));

                // The task id returned by enqueue keys both maps; the polling task uses it to find
                // the listener of a running download.
                long taskId = dm.enqueue(req);
                downloadManager.listeners.put(taskId, dc);
                downloadManager.urls.put(taskId, url);
                // Only a call made while downloading is false starts polling. An old Timer is
                // cancelled and replaced, because a cancelled Timer accepts no new tasks. Polling
                // begins after 100 ms and repeats every 500 ms; later calls reuse the running
                // timer while downloading is true.
                if (!downloadManager.downloading)
                {
                    if (null == downloadManager.timer)
                    {
                        downloadManager.timer = new Timer();
                    }
                    else
                    {
                        downloadManager.timer.cancel();
                        downloadManager.timer = new Timer();
                    }
                    downloadManager.timer.schedule(new DownloadProgressTask(act), 100L, 500);
                }
                downloadManager.downloading = true;
            }
        }
        
        // A view shown by an earlier call is removed, so only the view updated from now on stays.
        if (rootView != null && rootView.getParent() instanceof ViewGroup)
        {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // show progress view
        rootView = LayoutInflater.from(act).inflate(R.layout.layout_number_progress_bar, null);
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.update_number_bar);
        statusText = (TextView) rootView.findViewById(R.id.update_status_text);
        statusText.setText("今日笋盘更新,下载中...");
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // The view is added to the activity's root content FrameLayout, so it sits on top of the
        // screen content.
        FrameLayout viewParent = (FrameLayout) act.findViewById(android.R.id.content);
        viewParent.addView(rootView);
        // The Handler binds to the looper of the calling thread, and the timer thread posts
        // progress updates through it.
        handler = new Handler();
    }
}
