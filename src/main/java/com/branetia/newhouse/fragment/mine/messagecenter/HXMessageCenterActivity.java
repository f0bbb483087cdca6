/*
 * Shows the conversation list. On a fresh start it sets the layout and places a
 * ConversationListFragment through FragmentLauncher; on re-creation it only sets the layout.
 */
package com.branetia.newhouse.fragment.mine.messagecenter;

import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.common.easemob.ui.ConversationListFragment;

import unnamed.FragmentLauncher;

public class HXMessageCenterActivity extends LFActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only without saved state, because otherwise the fragment manager
        // brings back the one it held.
        if (savedInstanceState == null) {
            setContentView(2130903070);
            ConversationListFragment fragment = new ConversationListFragment();
            fragment.setBackOp(null);
            FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
            launcher.fragmentManager = getSupportFragmentManager();
            launcher.build().showPage(1);
        } else {
            setContentView(2130903070);
        }
    }
}
