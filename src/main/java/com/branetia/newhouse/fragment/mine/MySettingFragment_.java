/*
 * Extends the settings fragment to supply its view wiring. It inflates the settings layout when
 * the parent returns no view and keeps that root for view lookups. Once the view exists, it binds
 * the title bar and version info bar fields and attaches click listeners to up to four views.
 * During onCreate it installs its own notifier, so registering itself as a listener lands there.
 * onViewCreated then fires that notifier, which calls onViewChanged, which calls initViews only
 * after every field and listener is set.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.infobar.InfoBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.LoginClickListener;
import unnamed.VersionUpdateClickListener;
import unnamed.TestBaoClickListener;
import unnamed.SuggestionFeedbackClickListener;

public final class MySettingFragment_
        extends MySettingFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only around registration and the parent's onCreate,
        // then restored, so the listener registered here attaches to this instance's notifier
        // rather than another fragment's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so lookups in onViewChanged
        // yield null instead of failing when no root is held.
        return contentView_ == null
                ? null
                : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null root from the parent wins; the settings layout is inflated only as a
        // fallback, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_setting_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent teardown so findViewById stops returning views from a
        // destroyed hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerViewChangedListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = (TopTitleView) hasViews.findViewById(R.id.base_addhousesourse_tv_title);
        versionInfoBar = (InfoBarView) hasViews.findViewById(R.id.version_update_rl);
        View view_loging_btn = hasViews.findViewById(R.id.loging_btn);
        // Each lookup is null-checked because the layout may lack that id; a missing view simply
        // gets no listener.
        if (view_loging_btn != null) {
            view_loging_btn.setOnClickListener(new LoginClickListener(this));
        }
        if (versionInfoBar != null) {
            versionInfoBar.setOnClickListener(new VersionUpdateClickListener(this));
        }
        View view_test_bao = hasViews.findViewById(R.id.test_bao);
        if (view_test_bao != null) {
            view_test_bao.setOnClickListener(new TestBaoClickListener(this));
        }
        View view_suggestion_feedback = hasViews.findViewById(R.id.suggestion_feedback_rl);
        if (view_suggestion_feedback != null) {
            view_suggestion_feedback.setOnClickListener(new SuggestionFeedbackClickListener(this));
        }
        // Runs last so initViews sees titleView and versionInfoBar already assigned.
        initViews();
    }

}
