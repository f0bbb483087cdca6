/*
 * Abstract application base that opens a private SharedPreferences file, named by a string
 * resource, and wraps it in a PrefsHelper. Subclasses supply the network configuration, and the
 * NetworkManager comes from its singleton.
 */
package com.elvitor.framework.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elvitor.framework.R;
import com.elvitor.framework.network.BaseNetworkConfig;
import com.elvitor.framework.network.NetworkManager;

import unnamed.PrefsHelper;

public abstract class BaseApplication extends Application {

	private PrefsHelper  mPerf;

	@Override
	public void onCreate() {
		super.onCreate();
		SharedPreferences perf  = getSharedPreferences(getString(R.string.preference_file_key),
		        Context.MODE_PRIVATE);
        // Created only in onCreate, so getPerf returns null before the application has been
        // created.
        mPerf = new PrefsHelper(getResources(), perf);
	}

	public abstract BaseNetworkConfig getNetworkConfig();

	public NetworkManager getNetworkManager() {
		return NetworkManager.getInstance(getApplicationContext());
	}
	
	public PrefsHelper getPerf() {
		return mPerf;
	}
}
