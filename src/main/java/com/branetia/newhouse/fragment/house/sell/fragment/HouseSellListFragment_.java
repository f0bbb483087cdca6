/*
 * Runtime subclass for the sell list. It inflates the list layout, looks up the swipe-refresh view
 * once the view exists, and then starts the list setup. onCreate routes view-change notifications
 * to this instance, onViewCreated fires them, and onViewChanged assigns mSwipeRefreshLayout before
 * calling afterViewForSwipe.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseSellListFragment_ extends HouseSellListFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Unlike the detail subclass, this one injects no fragment arguments.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.recycle_view_sell_list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews) {
        // The refresh view must be assigned before afterViewForSwipe, because refreshWithRequest
        // and the base getters read it.
        mSwipeRefreshLayout = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.swipeRefreshLayout));
        afterViewForSwipe();
    }

}
