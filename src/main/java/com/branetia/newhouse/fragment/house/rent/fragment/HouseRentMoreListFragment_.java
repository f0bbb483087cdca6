/*
 * Wires HouseRentMoreListFragment to its layout. onCreate installs a private OnViewChangedNotifier
 * and registers itself around super.onCreate. onCreateView inflates the layout when the base class
 * supplies no view. onViewCreated fires the notifier, so that onViewChanged binds the refresh
 * view, runs afterViewForSwipe and stores the context used by requestAndLoadList.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseRentMoreListFragment_
        extends HouseRentMoreListFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so the registration applies only
        // to this fragment.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the same numeric layout id that the base class annotation declares.
            contentView_ = inflater.inflate(2130903121, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that lookups stop reaching the destroyed layout.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The refresh view must be bound before afterViewForSwipe runs; the context is set last.
        mSwipeRefreshLayout = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.bottom_refresh_recycler_view));
        afterViewForSwipe();
        context = getActivity();
    }
}
