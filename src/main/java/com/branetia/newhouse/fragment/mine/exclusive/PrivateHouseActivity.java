/*
 * Shows the private-house list. On a fresh start it gets a PrivateHouseFragment instance through
 * GeneratedClassUtils and shows it with a FragmentLauncher bound to this activity's support
 * fragment manager; that fragment refuses any other host activity.
 */
package com.branetia.newhouse.fragment.mine.exclusive;

import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;
import com.elvitor.framework.util.GeneratedClassUtils;

import unnamed.FragmentLauncher;

public class PrivateHouseActivity extends LFActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903065);
        // After recreation the support fragment manager restores earlier fragments itself, so a
        // fragment is built here only when there is no saved state.
        if (savedInstanceState == null) {
            PrivateHouseFragment mFragment = GeneratedClassUtils.getInstance(PrivateHouseFragment.class);
            mFragment.setBackOp(null);
            FragmentLauncher launcher = (new FragmentLauncher()).setPage(mFragment);
            launcher.fragmentManager = this.getSupportFragmentManager();
            launcher.build().showPage(1);
        }

    }
}
