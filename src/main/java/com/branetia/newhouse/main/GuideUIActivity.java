/*
 * Hosts the startup guide screen. On first creation it turns analytics on or off by environment
 * and shows a GuideUIFragment. It moves on to MainActivity_ when asked directly, or when the login
 * screen returns RESULT_OK.
 */
package com.branetia.newhouse.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;
import com.elvitor.framework.util.GeneratedClassUtils;

import unnamed.AnalyticsTracker;
import unnamed.FragmentLauncher;
import unnamed.NetworkConfig;

public class GuideUIActivity extends LFActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903068);

        getApplicationContext();
        AnalyticsTracker.setDisabled(!NetworkConfig.isTestEnvironment());

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            GuideUIFragment fragment = GeneratedClassUtils.getInstance(GuideUIFragment.class);
            fragment.setBackOp(null);
            FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
            launcher.fragmentManager = getSupportFragmentManager();
            launcher.build().showPage(0);
        }
    }

    /**
     * Run by GuideUIActivity_ whenever a content view is set. The layout holds only the fragment
     * container, which onCreate fills, so there is nothing to bind here.
     */
    void afterViews() {
    }

    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity_.class);
        startActivity(intent);
        // Finishing removes the guide from the task, so Back on the main screen does not return
        // here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4369 is the request code GuideUIFragment.startLogin uses for LoginActivity. Other codes
        // and non-OK results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4369) {
            //如果login activity确定返回用户已经登录，马上navigate to main
            navigateToMain();
        }
    }
}
