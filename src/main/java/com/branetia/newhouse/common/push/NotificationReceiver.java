/*
 * Turns a SHOW_NOTIFICATION broadcast into a system notification and passes boot-completed
 * broadcasts to BootHandler. For a show request it copies the nine string extras from the incoming
 * intent. It shows a notification whose title and text come from the title and message extras. It
 * packs the same extras into the tap intent, so MainActivity_ gets them under the same keys along
 * with a NOTIFICATION marker. Other actions, including the clicked and cleared actions that
 * NotificationService also registers this receiver for, are ignored.
 */
package com.branetia.newhouse.common.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.branetia.newhouse.main.MainActivity_;
import com.elvitor.framework.util.LogUtil;

import unnamed.BootHandler;
import unnamed.Notifier;

/**
 * 广播接收器
 * 
 */
public final class NotificationReceiver extends BroadcastReceiver {
	private static final String TAG = NotificationReceiver.class.getSimpleName();

	public NotificationReceiver() {
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// getAction may be null. Putting the constant on the left of equals keeps that from
		// throwing, and control just falls through both branches.
		String action = intent.getAction();

		if ("com.branetia.newhouse.SHOW_NOTIFICATION".equals(action)) {
			String id = intent.getStringExtra("NOTIFICATION_ID");
			String apiKey = intent.getStringExtra("NOTIFICATION_API_KEY");
			String title = intent.getStringExtra("NOTIFICATION_TITLE");
			String kind = intent.getStringExtra("NOTIFICATION_MESSAGE");
			String uri = intent.getStringExtra("NOTIFICATION_URI");
			String note = intent.getStringExtra("NOTIFICATION_FROM");
			String packetId = intent.getStringExtra("PACKET_ID");
			String jumpType = intent.getStringExtra("NOTIFICATION_MSGTYPE");
			String optional = intent.getStringExtra("NOTIFICATION_OPTIONAL");

			new StringBuilder("title:").append(title).append(",msg:").append(kind).append(",msgType:")
					.append(jumpType);

			// Show a notification for the received message.
			Notifier simpleNotification = new Notifier(context);
			// This legacy Notification only holds the icon, defaults and time. Those fields are
			// copied into the builder below, and then the object is replaced.
			Notification notification = new Notification();
			notification.icon = 2130837698;
			notification.defaults = Notification.DEFAULT_LIGHTS;
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.when = System.currentTimeMillis();
			notification.tickerText = kind;

			Intent clickIntent = new Intent(simpleNotification.context, MainActivity_.class);
			// SINGLE_TOP makes a tap deliver the intent to an existing top MainActivity_ instance
			// through onNewIntent, instead of stacking a new one.
			clickIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			clickIntent.setAction("com.branetia.newhouse.ACTION_OF_PUSH_NOTIFICATION");
			Bundle bundle = new Bundle();
			bundle.putString("NOTIFICATION", "NOTIFICATION");
			bundle.putString("NOTIFICATION_ID", id);
			bundle.putString("NOTIFICATION_API_KEY", apiKey);
			bundle.putString("NOTIFICATION_TITLE", title);
			bundle.putString("NOTIFICATION_MESSAGE", kind);
			bundle.putString("NOTIFICATION_URI", uri);
			bundle.putString("NOTIFICATION_FROM", note);
			bundle.putString("PACKET_ID", packetId);
			bundle.putString("NOTIFICATION_MSGTYPE", jumpType);
			bundle.putString("NOTIFICATION_OPTIONAL", optional);
			clickIntent.putExtras(bundle);
			LogUtil.d(Notifier.TAG, "notify msgType:" + jumpType);

			// A random request code gives each tap intent its own PendingIntent. With a fixed
			// code, FLAG_UPDATE_CURRENT would overwrite the extras of notifications still on
			// screen.
			PendingIntent contentIntent = PendingIntent.getActivity(simpleNotification.context,
					Notifier.random.nextInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notification = new Notification.Builder(simpleNotification.context).setSmallIcon(notification.icon)
					.setDefaults(notification.defaults).setAutoCancel(true).setWhen(notification.when).setTicker(kind)
					.setContentTitle(title).setContentText(kind).setContentIntent(contentIntent).getNotification();
			// The notification id is also random, so a new message normally adds a notification
			// rather than replacing an earlier one.
			simpleNotification.notificationManager.notify(Notifier.random.nextInt(), notification);
		} else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			BootHandler.onBootCompleted(context);
		}
	}
}
