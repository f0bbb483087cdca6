/*
 * Binds the points screen's views and click listeners, starts the first data load and, when a
 * stored flag reads true, opens a guide once. onCreate runs the superclass creation with this
 * instance's notifier current and registers the fragment. onViewCreated fires onViewChanged. That
 * method finds the rows, attaches listeners, disables the balance row, requests the points data
 * and registers with EventBus. balanceBar and balanceRow end up holding the same view.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.scalpel.widget.infobar.InfoBarView;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ActivityLauncher;
import unnamed.MyPointsCashRecordClickListener;
import unnamed.MyPointsCashReleaseClickListener;
import unnamed.MyPointsDetailClickListener;
import unnamed.MyPointsRefreshClickListener;
import unnamed.PrefsHelper;

public final class MyPointsFragment_ extends MyPointsFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        // Null before the view exists and after onDestroyView.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_points, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        balanceRow = ((InfoBarView) hasViews.findViewById(R.id.row_points_balance));
        balanceBar = balanceRow;
        detailBar = ((InfoBarView) hasViews.findViewById(R.id.row_points_detail));
        moneyBar = ((InfoBarView) hasViews.findViewById(R.id.row_points_cash));
        bankCardBar = ((InfoBarView) hasViews.findViewById(R.id.row_points_banks));
        // Listeners are attached only to rows that exist. resetValuePadding below is called on all
        // four rows without a null check, so each of them must be in the layout.
        if (moneyBar != null) {
            moneyBar.setOnClickListener(new MyPointsCashRecordClickListener(this));
        }
        {
            // The goods row has no field and is looked up only to take its click listener.
            View view = hasViews.findViewById(R.id.row_points_goods);
            if (view != null) {
                view.setOnClickListener(new MyPointsCashReleaseClickListener(this));
            }
        }
        if (detailBar != null) {
            detailBar.setOnClickListener(new MyPointsDetailClickListener(this));
        }
        if (bankCardBar != null) {
            bankCardBar.setOnClickListener(new MyPointsRefreshClickListener(this));
        }
        balanceBar.resetValuePadding();
        detailBar.resetValuePadding();
        bankCardBar.resetValuePadding();
        moneyBar.resetValuePadding();

        titleView.setTitleOnClikListener(titleClickListener);
        balanceRow.setEnabled(false);
        // Loads the points data as soon as the views exist, before onStart.
        super.requestPoints();
        // Registers without the isRegistered check, so the later onStart finds the fragment
        // already registered and skips its own call.
        EventBus.getDefault().register(this);

        //首次操作流程 点击提现后显示提现的操作流程
        PrefsHelper prefsHelper = ((LFActivity)getActivity()).getPerf();
        // The guide opens only when getBoolean returns true for this key, and disableBoolean is
        // then called with the same key.
        if (prefsHelper.getBoolean(2131099783)) {
            ActivityLauncher.openNoviceGuide(getActivity(), 2130903074);
            // Build.VERSION.SDK is parsed from a string. The zoom transition is requested only on
            // API levels above 5, right after openNoviceGuide.
            if (Integer.valueOf(Build.VERSION.SDK) > 5) {
                getActivity().overridePendingTransition(
                        R.anim.zoom_enter,R.anim.zoom_exit);
            }
            prefsHelper.disableBoolean(2131099783);
        }
    }
}
