/*
 * Hosts the exclusive sale flow. On a fresh start it sets the content layout, opens the first step
 * fragment through a FragmentLauncher with ExclusivePublishSelectListener, and may show a guide
 * screen once, controlled by a preference flag. When the activity is recreated from saved state,
 * it only sets the layout. finishWithResult ends the activity with a fixed result code.
 */
package com.branetia.newhouse.fragment.publish.exclusive;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

import unnamed.ActivityLauncher;
import unnamed.ExclusivePublishSelectListener;
import unnamed.FragmentLauncher;
import unnamed.PrefsHelper;

/**
 * 发布出售
 */
public class ExclusivePublishSaleActivity extends LFActivity {
	
	@SuppressWarnings("unused")
	private static final String TAG = ExclusivePublishSaleActivity.class
			.getSimpleName();
	
	/**
	 * Result code returned by finishWithResult; callers that start this activity for a result
	 * compare against it.
	 */
	private final int resultCode = 88;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null bundle means the system is restoring the activity, and the fragment manager
		// re-adds the earlier fragments, so adding the first step again would stack a second copy.
		if (savedInstanceState == null) {
			showBasicFragment();
		} else {
			setContentView(2130903069);
		}
	}

	private void showBasicFragment() {
		setContentView(2130903069);
		LFFragment basicFragment;

		// The first step fragment is created through GeneratedClassUtils instead of with new.
		basicFragment = GeneratedClassUtils
				.getInstance(ExclusivePubilshSaleFragmentV1.class);
		basicFragment.setBackOp(null);

		FragmentLauncher fl = new FragmentLauncher().setPage(basicFragment);
		fl.fragmentManager = getSupportFragmentManager();

		fl.selectListener = new ExclusivePublishSelectListener(this);

		fl.build().showPage(1);

		PrefsHelper perf = getPerf();
		// the tip screen is shown only while the preference flag is still unset
		if (perf.getBoolean(2131099725)) {
			ActivityLauncher.openNoviceGuide(this,
					2130903073);
			// Build.VERSION.SDK is a string, so it is parsed first; the custom transition is
			// applied only when the level is above 5.
			if (Integer.valueOf(Build.VERSION.SDK).intValue() > 5) {
				overridePendingTransition(
						2130968586,
						2130968587);
			}
			perf.disableBoolean(2131099725);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Without setIntent, getIntent would keep returning the intent that first started the
		// activity instead of the newest one.
		setIntent(intent);
	}
	
	/**
	 * Sets resultCode with an empty Intent and then finishes.
	 */
	public static void finishWithResult(ExclusivePublishSaleActivity act) {
		act.setResult(act.resultCode, new Intent());
		act.finish();
	}
	
}
