/*
 * Hosts a chat screen for one user. It reads the userId and userName extras, and on a fresh start
 * places a HXChatFragment, with the whole extras bundle as its arguments, through
 * FragmentLauncher. When a new intent arrives for a different userId, the activity finishes and
 * starts again with that intent, so each instance shows a single user's conversation.
 */
package com.branetia.newhouse.fragment.mine.messagecenter;

import android.content.Intent;
import android.os.Bundle;

import com.branetia.newhouse.base.LFActivity;

import unnamed.FragmentLauncher;

public class HXChatActivity extends LFActivity {

    String userId,userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903067);
        userId = getIntent().getExtras().getString("userId");
        userName = getIntent().getExtras().getString("userName");
        // The fragment is placed only on a fresh start, because on re-creation the fragment
        // manager restores the fragments it already held.
        if (savedInstanceState == null) {
            getIntent().getExtras().getString("userId");
            userId = getIntent().getExtras().getString("userId");
            userName = getIntent().getExtras().getString("userName");
            Bundle args =      getIntent().getExtras();
            HXChatFragment targetFragment = new HXChatFragment();
            targetFragment.setBackOp(null);
            FragmentLauncher launcher = new FragmentLauncher().setPage(targetFragment);
            launcher.fragmentManager = getSupportFragmentManager();
            launcher.arguments = args;
            launcher.build().showPage(1);
        }
    }

	@Override
	protected void onNewIntent(Intent intent) {
		String newuserId = intent.getStringExtra("userId");
		// For the same user, the default handling keeps this instance. For another user, this
		// screen closes and the new intent starts a fresh one.
		if (userId.equals(newuserId))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}
	}
}
