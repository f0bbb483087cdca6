/*
 * Shows the account-freeze page. It requires the host activity to implement LoginCallback and
 * keeps that activity, then binds the title view by id. The title's click listener is built with
 * this fragment.
 */
package com.branetia.newhouse.fragment.login;

import android.app.Activity;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.AccountFreezeBackListener;
import unnamed.LoginCallback;

@EFragment(R.layout.fragment_account_freeze)
public class AccountFreezeFragment extends LFFragment<Integer> {

	private LoginCallback loginCallback;
	
	@Override
	public void onAttach(Activity activity) {
		if(!(activity instanceof LoginCallback)){
			// Any other host fails at attach time, before the callback could be used.
			throw new RuntimeException("LoginFragment must be attached to LoginCallback Activity");
		}
		loginCallback = (LoginCallback) activity;
		super.onAttach(activity);
	}
	
	/**
	 * A static accessor lets the listener read the private callback, which is null until onAttach
	 * has run.
	 */
	public static LoginCallback getLoginCallback(AccountFreezeFragment frg){
		return frg.loginCallback;
	}
	
	@ViewById(R.id.title_view)
	TopTitleView titleView;
	
	TopTitleOnClikListener titleClickListener = new AccountFreezeBackListener(this);
}
