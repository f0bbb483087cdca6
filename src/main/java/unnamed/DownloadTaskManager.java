/*
 * Process-wide registry shared by BackupManager and DownloadProgressTask. Task ids map to
 * callbacks and to urls, downloading tells whether polling has been started, and timer holds the
 * polling timer.
 */
package unnamed;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This manager use to manager download task.
 */
public class DownloadTaskManager
{

    /**
     * Concurrent maps let the timer thread read entries while startDownload adds them.
     */
    public ConcurrentHashMap<Long, DownloadCallback> listeners;
    public boolean downloading;
    public Timer timer;
    public ConcurrentHashMap<Long, String> urls;
    // Singleton instance
    private static DownloadTaskManager instance;

    private DownloadTaskManager()
    {
        listeners = new ConcurrentHashMap<>();
        urls = new ConcurrentHashMap<>();
        timer = new Timer();
        downloading = false;
    }

    public static DownloadTaskManager getInstance()
    {
        synchronized (DownloadTaskManager.class)
        {
            if (null == instance)
            {
                instance = new DownloadTaskManager();
            }
        }
        return instance;
    }
}
