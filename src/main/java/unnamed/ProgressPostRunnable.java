/*
 * Runnable that DownloadTaskListener posts to the handler's thread; it sets the progress bar and
 * status text of the listener's BackupManager to the given percentage.
 */
package unnamed;

final class ProgressPostRunnable implements Runnable
{

    final int progress;
    final DownloadTaskListener parent;

    ProgressPostRunnable(DownloadTaskListener downloadTaskListener, int i)
    {
        parent = downloadTaskListener;
        progress = i;
    }

    @Override
    public final void run()
    {
        parent.downloader.progressBar.setProgress(progress);
        parent.downloader.statusText.setText(String.format("今日笋盘更新，已下载: %1$d %%", progress));
    }

}
