/*
 * AndroidAnnotations subclass that inflates the settings layout, binds the title bar and the about
 * bar, and attaches click listeners to the settings rows. The right title button is shown and
 * clickable only in the test environment, and hidden and not clickable otherwise. Finally the
 * about bar shows the app version. The view lifecycle follows the same pattern as the other
 * fragments: a notifier is set only around creation, fired from onViewCreated, and views are
 * looked up in the kept content view.
 */
package com.branetia.newhouse.fragment.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.scalpel.widget.infobar.InfoBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CheckUpdateClickListener;
import unnamed.FeedBackClickListener;
import unnamed.HighSettingClickListener;
import unnamed.LogoutClickListener;
import unnamed.MySettingTitleListener;
import unnamed.NetworkConfig;
import unnamed.VersionClickListener;

public final class MySettingFragment_
    extends MySettingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public MySettingFragment_() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Listeners registered during super.onCreate go to this instance's notifier; the earlier
        // notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only if the superclass returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_setting_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = ((TopTitleView) hasViews.findViewById(R.id.titlebar));
        infoBar = ((InfoBarView) hasViews.findViewById(R.id.info_about));
        {
            // Each row gets its listener only if the layout contains it; a missing id leaves that
            // row without a handler instead of failing.
            View view = hasViews.findViewById(R.id.info_feedback);
            if (view!= null) {
                view.setOnClickListener(new FeedBackClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.item_ver);
            if (view!= null) {
                view.setOnClickListener(new VersionClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.bt_login_out);
            if (view!= null) {
                view.setOnClickListener(new LogoutClickListener(this));
            }
        }
        // The about bar reuses the field bound above and has the same null guard as the rows.
        if (infoBar!= null) {
            infoBar.setOnClickListener(new CheckUpdateClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.info_high_setting);
            if (view!= null) {
                view.setOnClickListener(new HighSettingClickListener(this));
            }
        }


        if (NetworkConfig.isTestEnvironment()) {
            // 测试环境显示右侧按钮
            titleView.getRightButton().setVisibility(View.VISIBLE);
            titleView.setRightBtnClickable(true);
        } else {
            // 其他环境隐藏右侧按钮
            titleView.getRightButton().setVisibility(View.GONE);
            titleView.setRightBtnClickable(false);
        }
        // Title bar clicks go to a separate listener object, which receives this fragment.
        titleView.setTitleOnClikListener(new MySettingTitleListener(this));
        // Unlike the guarded listeners above, this line and the title-button lines need their
        // views present. An empty version from a failed lookup shows as "v ".
        infoBar.setValueText("v " + getVersionName());
    }

}
