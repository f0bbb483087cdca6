/*
 * Handles a system download broadcast: it looks up the callback registered for that download id in
 * the shared DownloadTaskManager and hands it the file's Uri. It then drops the id's entries and
 * cancels the timer once no callbacks remain.
 */
package com.branetia.newhouse.common.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.main.MainApplication;

import unnamed.DownloadCallback;
import unnamed.DownloadTaskManager;

public class DownloadReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields 0, which is then looked up like any other id.
		long mDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
				0);

		// Get the shared download task manager
		DownloadTaskManager downloadTaskManager = DownloadTaskManager
				.getInstance();
		
		// Notify the callback of the finished download
		DownloadCallback downloadCallback = downloadTaskManager.listeners
				.get(mDownloadId);

		if (downloadCallback != null) {

			// The system DownloadManager is reached through the application instance, not the
			// receiver's context.
			Uri uri = ((DownloadManager) MainApplication.getInstance()
					.getSystemService(Context.DOWNLOAD_SERVICE))
					.getUriForDownloadedFile(mDownloadId);

			downloadCallback.onComplete(uri);
		}

		// Remove the callback and request
		downloadTaskManager.listeners.remove(mDownloadId);
		// Entries are removed even when no callback was found.
		downloadTaskManager.urls.remove(mDownloadId);

		// Stop the timer once no downloads remain
		if (downloadTaskManager.listeners.size() == 0) {
			if (downloadTaskManager.timer != null) {
				downloadTaskManager.timer.cancel();
			}
			// Cleared whether or not a timer existed.
			downloadTaskManager.downloading = false;
		}

	}
}
