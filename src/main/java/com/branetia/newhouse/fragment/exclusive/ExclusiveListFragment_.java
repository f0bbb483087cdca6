/*
 * Subclass of ExclusiveListFragment that binds its one view after creation. onCreate routes
 * registration into this fragment's own notifier, and onCreateView keeps or inflates the root
 * view. onViewCreated fires the notifier, so onViewChanged assigns mSwipeRefreshLayout and then
 * calls afterViewForSwipe. findViewById searches only rootView_, which onDestroyView clears.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExclusiveListFragment_
    extends ExclusiveListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap is scoped to super.onCreate: this fragment's notifier is current only
        // while its listener is registered and the parent is created, then the previous one comes
        // back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // Inflated only when the parent supplied no view, using the same layout id as the
            // @EFragment annotation on ExclusiveListFragment.
            rootView_ = inflater.inflate(2130903125, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent so the root view is in place before views are looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mSwipeRefreshLayout = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.swipe_refresh_layout));
        // afterViewForSwipe runs only after mSwipeRefreshLayout is assigned, so it sees the bound
        // view; if the layout lacks that id, the field is null at that point.
        afterViewForSwipe();
    }

}
