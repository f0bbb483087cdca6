/*
 * Long-running service that owns the push connection and the listeners for connectivity, phone
 * data state and screen unlock. onCreate builds the PushManager, publishes it through
 * PushManagerHolder and queues a ServiceStartTask on the TaskSubmitter. startPush registers the
 * receivers and the phone listener and starts the PushManager, and onDestroy undoes each of these
 * steps. Reconnect requests, such as the one UserPresentReceiver sends, go through the same
 * TaskSubmitter.
 */
package com.branetia.newhouse.common.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.elvitor.framework.app.BaseActivity;
import com.elvitor.framework.util.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PhoneStateChangeListener;
import unnamed.PushManager;
import unnamed.PushManagerHolder;
import unnamed.ReconnectTask;
import unnamed.ServiceHelper;
import unnamed.ServiceStartTask;
import unnamed.TaskSubmitter;

/**
 * 推送服务
 * 
 */
public class NotificationService extends Service {

	private TelephonyManager telephonyManager;
	/**
	 * The receivers are created once in field initializers, so the same instances are registered
	 * in startPush and unregistered in onDestroy, as unregisterReceiver needs.
	 */
	private BroadcastReceiver notificationReceiver = new NotificationReceiver();
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(
			this);
	private BroadcastReceiver userPresentReceiver = new UserPresentReceiver(
			this);
	private PhoneStateListener phoneStateListener = new PhoneStateChangeListener(this);
	public ExecutorService executor;

	public PushManager pushManager;
	public TaskSubmitter asyncTasks;
	public ServiceHelper serviceHelper;

	public NotificationService() {
		executor = Executors.newSingleThreadExecutor();
		asyncTasks = new TaskSubmitter(this, this);
		serviceHelper = new ServiceHelper(this, this);
	}

	/**
	 * Reads telephonyManager and pushManager, so it must run after onCreate has set them. Calling
	 * it twice registers each receiver twice.
	 */
	public static void startPush(NotificationService nService) {
		LogUtil.i("mes", "开启服务startstartstartstart");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.branetia.newhouse.SHOW_NOTIFICATION");
		intentFilter.addAction("com.branetia.newhouse.NOTIFICATION_CLICKED");
		intentFilter.addAction("com.branetia.newhouse.NOTIFICATION_CLEARED");
		intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
		// From API 33, a receiver registered at runtime for non-system broadcasts must say whether
		// it is exported. NOT_EXPORTED limits this receiver to broadcasts from this app and the
		// system.
		if (Build.VERSION.SDK_INT >= 33) {
			nService.registerReceiver(nService.notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			nService.registerReceiver(nService.notificationReceiver, intentFilter);
		}

		nService.telephonyManager.listen(nService.phoneStateListener,
				PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);

		IntentFilter intentFilter1 = new IntentFilter();
		intentFilter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		nService.registerReceiver(nService.connectivityReceiver, intentFilter1);

		IntentFilter intentFilter2 = new IntentFilter();
		intentFilter2.addAction(Intent.ACTION_USER_PRESENT);
		nService.registerReceiver(nService.userPresentReceiver, intentFilter2);
		nService.pushManager.start();
		System.out.println("xmppManager created");
	}

	@Override
	public void onCreate() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		LogUtil.i("mes", "开启服务3333333333333333333333");
		
		System.out.println("NotificationService created");

		pushManager = new PushManager(this);
		PushManagerHolder.pushManager = pushManager;
		this.asyncTasks.submit(new ServiceStartTask(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onRebind(Intent intent) {
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Returning true asks the system to call onRebind rather than onBind when clients bind
		// again.
		return true;
	}

	@Override
	public void onStart(Intent intent, int startId) {
	}

	@Override
	public void onDestroy() {
		// Each unregisterReceiver throws if its receiver was never registered, so teardown relies
		// on startPush having completed.
		this.unregisterReceiver(notificationReceiver);
		this.telephonyManager.listen(phoneStateListener,
				PhoneStateListener.LISTEN_NONE);
		this.unregisterReceiver(connectivityReceiver);
		this.unregisterReceiver(userPresentReceiver);

		this.pushManager.stop();

		// shutdown lets tasks already queued finish but accepts no new ones.
		this.executor.shutdown();
	}

	public static Intent getServiceIntent() {
		Intent serviceIntent = new Intent();
		serviceIntent
				.setAction("com.branetia.newhouse.common.push.NotificationService");
		// Setting the package makes the action-based intent explicit, which Android 5.0 and later
		// require for starting or binding a service.
		serviceIntent.setPackage(BaseActivity.PACKAGE_NAME);
		return serviceIntent;
	}

	public final void reconnect() {
		this.asyncTasks.submit(new ReconnectTask(this));
	}

}
