/*
 * Binds the rental list's views once its layout exists and starts the first load. onCreate
 * registers this instance with its own notifier, onCreateView keeps the root view, and
 * onViewCreated fires onViewChanged. There the views are looked up, the handler and adapter are
 * created, and a first refresh is scheduled.
 */
package com.branetia.newhouse.fragment.mine.collections;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MyCollectionsAdapter;
import unnamed.RentRefreshListener;
import unnamed.RentRefreshRunnable;

public final class RentHouseCollectionFragment_
        extends RentHouseCollectionFragment
        implements HasViews, OnViewChangedListener
{


    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must happen while this instance's notifier is current. The previous
        // notifier comes back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Fallback inflation; the fragment manager attaches the view, hence attachToRoot
            // false.
            rootView = inflater.inflate(R.layout.mine_house_list_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.layout_refresh_recycle_view));
        contentLayout = ((RelativeLayout) hasViews.findViewById(R.id.content_layout));

        // The handler binds to the thread running this lifecycle callback, the main thread, so the
        // posted runnable runs there too. The adapter is set before any load can read its item
        // count.
        handler = new Handler();
        adapter = new MyCollectionsAdapter();
        recyclerView.setAdapter(adapter);
        // The top indicator appears at once, while the runnable waits 450 ms. The parent's
        // onDestroy removes it if the fragment is destroyed first.
        recyclerView.showTopRefreshing(true);
        handler.postDelayed(new RentRefreshRunnable(this), 450);
        recyclerView.setOnBottomRecyclerRefresh(new RentRefreshListener(this));
    }
}
