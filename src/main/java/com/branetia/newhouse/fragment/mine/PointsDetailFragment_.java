/*
 * Extends the points detail fragment with view binding and main-thread dispatch. It inflates the
 * points layout when the parent gives no view, and registers itself with its own notifier during
 * onCreate. Once the view is created, it fills swipeRefreshLayout, listView and titleView and then
 * runs init. initViews is overridden to post its work to a main-looper handler. The static
 * invokeSuperInitViews hook lets the posted task reach the parent's initViews.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PointsInitViewsTask;

public final class PointsDetailFragment_
        extends PointsDetailFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls
     * initViews.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return contentView_ == null
                ? null
                : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback inflation of the points layout when the parent supplies no root;
            // attachToRoot is false because the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.fragment_points_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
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
        swipeRefreshLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipe_refresh_layout);
        listView = (BottomRefreshListView) hasViews.findViewById(R.id.bottom_refresh_list);
        titleView = (TopTitleView) hasViews.findViewById(R.id.title_view);
        // init must follow the three assignments, because it calls titleView and, through the
        // parent, the refresh layout and list directly.
        init();
    }

    @Override
    public void initViews() {
        // Posting, even from the UI thread, defers the parent's setup: in init the first-page
        // request is sent before the adapter and listeners exist, and they appear only when this
        // task runs.
        handler_.post(new PointsInitViewsTask(this));
    }

    /**
     * Static entry point for the posted task, since only code inside this class can make a super
     * call on it.
     */
    public static void invokeSuperInitViews(PointsDetailFragment_ fragment) {
        fragment.super$initViews();
    }

    /**
     * Calls the parent's initViews directly, skipping the posting override; calling initViews here
     * would post again endlessly.
     */
    private void super$initViews() {
        super.initViews();
    }

}
