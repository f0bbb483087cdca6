/*
 * Binds the points detail screen and starts loading it once its views exist. onCreate runs the
 * superclass creation with this instance's notifier current and registers the fragment.
 * onViewCreated fires onViewChanged, which finds the list and the title bar and sets the title
 * listener. It then creates and attaches the adapter, starts the load, turns on the top refresh
 * indicator and sets the bottom refresh listener.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PointsDetailAdapter;
import unnamed.PointsDetailRefreshListener;

public final class PointsDetailFragment_ extends PointsDetailFragment implements HasViews, OnViewChangedListener {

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
            // Inflated only when the superclass returns no view; attachToRoot is false because the
            // fragment manager adds the view itself.
            rootView = inflater.inflate(R.layout.fragment_points_detail, container, false);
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
        recordList = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.srl_cash_record));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        this.titleView.setTitleOnClikListener(titleClickListener);
        // A new adapter replaces any earlier one each time the view is bound.
        adapter = new PointsDetailAdapter(this);
        this.recordList.setAdapter(adapter);
        loadDetails();
        // The request is already queued when the top indicator turns on, and its result reaches
        // the listeners later on.
        recordList.showTopRefreshing(true);
        // The bottom refresh listener is attached last, after the first load has started.
        recordList.setOnBottomRecyclerRefresh(new PointsDetailRefreshListener(this));
    }
}
