/*
 * Does the view binding for PrivateHouseFragment. onCreate makes this instance's notifier current
 * while the base onCreate runs, and registers this instance as its listener. onCreateView keeps
 * the root view, and onViewCreated fires the notifier. onViewChanged then looks up the views and
 * sets up the message counter, handler, adapter and listeners, plus a first load delayed by 450
 * ms. findViewById searches only the stored root, so it returns null before onCreateView and after
 * onDestroyView.
 */
package com.branetia.newhouse.fragment.mine.exclusive;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BottomRefreshListener;
import unnamed.DelayedLoadTask;
import unnamed.HouseTitleClickListener;
import unnamed.PrivateHouseAddClickListener;
import unnamed.PrivateHouseAdapter;

public final class PrivateHouseFragment_ extends PrivateHouseFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    public PrivateHouseFragment_() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. It is put back after
        // super.onCreate, so this notifier is current only during this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout here when the base class supplies no view.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(2130903143, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base teardown, so findViewById returns null from this point on.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasView) {
        this.titleView = (TopTitleView) hasView.findViewById(2131558914);
        this.container = (RelativeLayout) hasView.findViewById(2131558917);
        this.recyclerView = (BottomRefreshRecyclerView) hasView.findViewById(2131558916);
        this.unreadLabel = (TextView) hasView.findViewById(2131558915);
        // Checked for null because this view may be absent from the layout; if it is, no add-click
        // listener is set.
        View view_run_test_1 = hasView.findViewById(2131558918);
        if (view_run_test_1 != null) {
            view_run_test_1.setOnClickListener(new PrivateHouseAddClickListener(this));
        }

        this.messageNumberUtils = new GetMessageManagerNumberUtils(this.getActivity());
        this.messageNumberUtils.registerBroadcastReceiver(this.unreadLabel);
        this.messageNumberUtils.updateUnreadLabel(this.unreadLabel);
        this.handler = new Handler();
        this.adapter = new PrivateHouseAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // The adapter takes its item listener from the base class's listListener field.
        this.adapter.listener = this.listListener;
        // The top refresh indicator shows during the 450 ms wait before DelayedLoadTask runs.
        // onDestroy clears the handler, so the task is dropped if the fragment is destroyed first.
        this.recyclerView.showTopRefreshing(true);
        this.handler.postDelayed(new DelayedLoadTask(this), 450L);
        // Bottom refreshes are routed to BottomRefreshListener.
        this.recyclerView.setOnBottomRecyclerRefresh(new BottomRefreshListener(this));
        this.titleView.setTitleOnClikListener(new HouseTitleClickListener(this));
        // An empty right text with a drawable on its left makes the right button show only the
        // icon.
        this.titleView.setRightText("");
        this.titleView.getRightButton().setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(2130837769), null, null, null);
        this.titleView.setRightBtnClickable(true);
    }
}
