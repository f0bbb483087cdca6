/*
 * Subclass of the sell listing fragment that supplies its view plumbing and UI-thread dispatch.
 * During onCreate it installs its own notifier so the listener registration lands there, then
 * restores the previous one. When the view is created it notifies itself, binds the refresh list
 * and swipe layout by id, and then calls setUpViews. The three @UiThread methods are overridden to
 * post a task to a main-looper Handler, and the static entry points let those tasks reach the base
 * implementations.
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
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.NextPageLoadedTask;
import unnamed.RefreshTask;
import unnamed.FirstPageLoadedTask;

public final class SellHouseForcodeFragment_
        extends SellHouseForcodeFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper; post always queues, so even on the main thread these tasks run in
     * a later message.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Entry points for the posted tasks to run the base implementations
    public static void callSuperSetUpRefreshList(SellHouseForcodeFragment_ fragment) {
        fragment.superSetUpRefreshList();
    }

    public static void callSuperOnNextPageLoaded(SellHouseForcodeFragment_ fragment, MyForcodeListResponse response) {
        fragment.superOnNextPageLoaded(response);
    }

    public static void callSuperOnFirstPageLoaded(SellHouseForcodeFragment_ fragment, MyForcodeListResponse response) {
        fragment.superOnFirstPageLoaded(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration below must happen while this fragment's notifier is the current one;
        // restoring the previous notifier afterwards keeps other components' registrations
        // separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since rootView is unset then.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view of its own.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine_forcode, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewChangedListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated so the view hierarchy is complete when the fields are
        // bound.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views must be bound before setUpViews, which uses them straight away.
        refreshListView = (BottomRefreshListView) hasViews.findViewById(R.id.myforcode_refresh_list);
        swipeRefresh = (SwipeRefreshLayout) hasViews.findViewById(R.id.myforcode_swipe_refresh);
        setUpViews();
    }

    @Override
    public void onNextPageLoaded(MyForcodeListResponse response) {
        mainHandler.post(new NextPageLoadedTask(this, response));
    }

    @Override
    public void setUpRefreshList() {
        mainHandler.post(new RefreshTask(this));
    }

    @Override
    public void onFirstPageLoaded(MyForcodeListResponse response) {
        mainHandler.post(new FirstPageLoadedTask(this, response));
    }

    /**
     * Private wrappers give the static entry points a way to reach the base class methods.
     */
    private void superSetUpRefreshList() {
        super.setUpRefreshList();
    }

    private void superOnNextPageLoaded(MyForcodeListResponse response) {
        super.onNextPageLoaded(response);
    }

    private void superOnFirstPageLoaded(MyForcodeListResponse response) {
        super.onFirstPageLoaded(response);
    }
}
