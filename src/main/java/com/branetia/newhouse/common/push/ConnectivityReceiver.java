/*
 * A receiver bound to one NotificationService. On each broadcast it asks the system for the active
 * network and calls reconnect only when one exists and is connected.
 */
package com.branetia.newhouse.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reconnects push when a network connection becomes available.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

	private NotificationService service;

	public ConnectivityReceiver(NotificationService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives null, which also covers the case where every connection is down.
		if (networkInfo != null && networkInfo.isConnected()) {
			service.reconnect();
		}
	}
}
