/*
 * Base activity for the app's screens, built on the back-stack activity. Each onCreate stores the
 * package name in a shared static field. Preferences and request cancellation are handed off to
 * the application object and the NetworkManager singleton.
 */
package com.elvitor.framework.app;

import android.os.Bundle;

import com.elvitor.framework.backstack.BackOpFragmentActivity;
import com.elvitor.framework.network.NetworkManager;

import unnamed.PrefsHelper;

public class BaseActivity extends BackOpFragmentActivity {
	/**
	 * Stays null until the first BaseActivity runs onCreate, then holds the application package
	 * name.
	 */
	public static String PACKAGE_NAME;
	
	private final static String TAG = BaseActivity.class.getSimpleName();

	/**
	 * Callback invoked when content loading has completed.
	 */
	public interface OnLoadCompleteListener {
		void onLoadComplete();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PACKAGE_NAME = getApplicationContext().getPackageName();
	}

	/**
	 * The cast needs the app's Application to be a BaseApplication; any other class throws
	 * ClassCastException.
	 */
	public PrefsHelper getPerf() {
		return ((BaseApplication) getApplicationContext()).getPerf();
	}

	/**
	 * Asks the NetworkManager singleton to cancel requests carrying this tag.
	 */
	public void cancel(Object tag) {
		NetworkManager.getInstance(getApplicationContext()).cancel(tag);
	}
}
