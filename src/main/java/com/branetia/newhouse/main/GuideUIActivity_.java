/*
 * Wraps GuideUIActivity so that afterViews runs once its content view is set. onCreate makes this
 * class's notifier the current one, registers this activity as a listener and runs the parent
 * onCreate. It then puts the previous notifier back and sets the guide layout. Each setContentView
 * override notifies listeners, which leads to onViewChanged and afterViews. onKeyDown sends the
 * back key to onBackPressed on platforms below SDK 5.
 */
package com.branetia.newhouse.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideUIActivity_
    extends GuideUIActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener must be registered while onViewChangedNotifier_ is current so it lands in
        // this activity's notifier. Restoring the previous notifier afterwards leaves any other
        // activity's registration untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored triggers notifyViewChanged, so
        // afterViews runs with the views already inflated.
        setContentView(R.layout.activity_guide_layout);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed is not dispatched from the back key below SDK 5, so it is called here. A
        // repeat count of 0 makes a held key fire only once.
        if (SdkVersionHelper.getSdkInt()< 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after every setContentView call, not only the first one.
        afterViews();
    }

}
