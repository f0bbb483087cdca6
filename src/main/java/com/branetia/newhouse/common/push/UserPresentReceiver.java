/*
 * Asks the owning NotificationService to reconnect each time the user unlocks the device.
 * NotificationService registers it for ACTION_USER_PRESENT and passes itself in through the
 * constructor.
 */
package com.branetia.newhouse.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.novell.sasl.client2.FileLogUtil;

public class UserPresentReceiver extends BroadcastReceiver {

	private NotificationService service;

	public UserPresentReceiver(NotificationService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		FileLogUtil.printLog("UserPresentReceiver invoked");
		service.reconnect();
	}
}
