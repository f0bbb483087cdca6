/*
 * Base fragment that, once the host activity exists, runs initView and then setUpView, so
 * subclasses look up views before wiring them.
 */
package com.branetia.newhouse.common.easemob.ui;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.branetia.newhouse.base.LFFragment;

/**
 * Base Fragment
 */
public abstract class EaseBaseFragment extends LFFragment {
    protected InputMethodManager inputMethodManager;
    
    public abstract void setUpView();
    
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
        setUpView();
    }
	
	protected abstract void initView();
}
