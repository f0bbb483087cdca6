/*
 * Runs when the app is replaced by an update and sets seven boolean keys to true in the private
 * preferences file named by R.string.guide_app. Each key name comes from a string resource.
 */
package com.branetia.newhouse.main.noviceguide;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.branetia.newhouse.R;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks must pass. The action must be package-replaced, and the data string must
        // equal "package:" plus this app's package exactly, so updates of other packages leave the
        // flags alone.
        if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED") && intent.getDataString().equals("package:com.branetia.newhouse")) {
            SharedPreferences guideSp = context.getApplicationContext().getSharedPreferences(context.getString(R.string.guide_app), Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = guideSp.edit();
            edit.putBoolean(context.getString(R.string.publishershouse), true);
            edit.putBoolean(context.getString(R.string.buylowerhouse), true);
            edit.putBoolean(context.getString(R.string.rentrenthouse), true);
            edit.putBoolean(context.getString(R.string.bought), true);
            edit.putBoolean(context.getString(R.string.sold), true);
            edit.putBoolean(context.getString(R.string.rented), true);
            edit.putBoolean(context.getString(R.string.rentout), true);
            // apply() commits all seven puts together and writes to disk asynchronously, so
            // onReceive does not block on storage.
            edit.apply();
        }
    }
}
