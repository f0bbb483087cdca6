/*
 * Activity that hosts the exclusive list screen. On first creation it sets its layout and places
 * an ExclusiveListRootFragment through FragmentLauncher, with an ExclusiveListSelectListener bound
 * to this activity. On re-creation it only sets the layout.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.content.Intent;
import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.base.LFFragment;

import unnamed.FragmentLauncher;
import unnamed.ExclusiveListSelectListener;

public class ExclusiveListActivity extends LFActivity {

    private static final String TAG = ExclusiveListActivity.class.getSimpleName();

    private final int requestCode = 88;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being re-created and the fragment manager
        // restores the fragments it held, so adding a new root fragment would stack a second one.
        if (savedInstanceState == null) {
            setContentView(2130903069);
            LFFragment fragment = new ExclusiveListRootFragment();
            // setBackOp(null) is applied before the fragment is handed to the launcher.
            fragment.setBackOp(null);

            FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
            launcher.fragmentManager = getSupportFragmentManager();
            launcher.selectListener = new ExclusiveListSelectListener(this);

            launcher = launcher.build();

            launcher.showPage(1);
        } else {
            setContentView(2130903069);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent; otherwise a reused activity keeps
        // the one it was started with.
        setIntent(intent);
    }
}
