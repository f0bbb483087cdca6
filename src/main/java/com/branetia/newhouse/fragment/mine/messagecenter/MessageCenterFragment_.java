/*
 * Binds MessageCenterFragment's views and starts its first load. During onCreate it puts its own
 * notifier in place so that its registration as a listener is stored there. onCreateView keeps the
 * root view, and onViewCreated fires the notifier. That calls onViewChanged, which looks up the
 * recycler view, attaches a new adapter, starts loading and hooks up the bottom-refresh listener.
 * findViewById searches that root and returns null once onDestroyView has cleared it.
 */
package com.branetia.newhouse.fragment.mine.messagecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MessageCenterAdapter;

public final class MessageCenterFragment_
    extends MessageCenterFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier contentChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier so the registration below lands there, then restore the
        // previous one so later registrations are not caught.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass gave no view, so the layout is inflated here without attaching it to the
        // container.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(2130903132, container, false);
        }
        return rootView_;
    }

    @Override
    public final void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Runs after every view creation, so a recreated view gets a new adapter and a fresh
        // first-page load.
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(2131558811));
        adapter = new MessageCenterAdapter();
        recyclerView.setAdapter(adapter);
        loadMessages();
        // Shows the top refresh indicator while the first page loads.
        recyclerView.showTopRefreshing(true);
        recyclerView.setOnBottomRecyclerRefresh(refreshListener);
    }

}
