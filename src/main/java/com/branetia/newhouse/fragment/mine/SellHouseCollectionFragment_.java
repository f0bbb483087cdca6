/*
 * Subclass that binds the three views and runs the @UiThread methods on the main thread. onCreate
 * registers this fragment with its own notifier, swapped in only for that call. onViewCreated then
 * fires the notifier, and onViewChanged assigns refreshLayout, refreshList and mainLayout before
 * calling initViews. setupListView and the two page callbacks post runnables to a main-looper
 * Handler, and the static run methods lead to private wrappers that invoke the parent bodies on a
 * later message.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CollectionInitRunnable;
import unnamed.CollectionFirstPageRunnable;
import unnamed.CollectionNextPageRunnable;

public final class SellHouseCollectionFragment_ extends SellHouseCollectionFragment implements
        HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;
    /**
     * Posting defers each call even when it is made on the main thread, so setupListView's body
     * runs only after initViews has finished.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public SellHouseCollectionFragment_() {
        super();
    }

    // Entry points for the posted runnables to run the superclass implementations
    public static void runSetupListView(SellHouseCollectionFragment_ fragment) {
        // The private wrappers can be reached from outside only through these static methods.
        fragment.superSetupListView();
    }

    public static void runFirstPageLoaded(SellHouseCollectionFragment_ fragment,
            MyCollectionsListResponse response) {
        fragment.superOnFirstPageLoaded(response);
    }

    public static void runNextPageLoaded(SellHouseCollectionFragment_ fragment,
            MyCollectionsListResponse response) {
        fragment.superOnNextPageLoaded(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerViewListener must run while this notifier is current so that the fragment
        // registers with it. The old notifier is put back right after.
        OnViewChangedNotifier oldNotifier = OnViewChangedNotifier
                .replaceNotifier(notifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Only the view kept from onCreateView is searched, so this returns null before it exists
        // or after onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = super.onCreateView(inflater, container, bundle);

        // If the parent gives no view, the collection layout is inflated without attaching it to
        // the container.
        if (rootView == null) {
            rootView = inflater
                    .inflate(R.layout.fragment_mine_collection, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference makes later view lookups return null until the view is recreated.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the parent's onViewCreated, so the lookups in onViewChanged find inflated
        // views.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshLayout = (SwipeRefreshLayout) hasViews
                .findViewById(R.id.mycollection_swipe_refresh);
        refreshList = (BottomRefreshListView) hasViews
                .findViewById(R.id.mycollection_refresh_list);
        mainLayout = (LinearLayout) hasViews
                .findViewById(R.id.mycollections_main_ll);
        // initViews uses refreshLayout and refreshList, so all three lookups come first.
        initViews();
    }

    @Override
    public void setupListView() {
        handler.post(new CollectionInitRunnable(this));
    }

    @Override
    public void onFirstPageLoaded(MyCollectionsListResponse data) {
        // The response reaches the parent's body on a later main-thread message, not during this
        // call.
        handler.post(new CollectionFirstPageRunnable(this, data));
    }

    @Override
    public void onNextPageLoaded(MyCollectionsListResponse data) {
        handler.post(new CollectionNextPageRunnable(this, data));
    }

    private void superSetupListView() {
        super.setupListView();
    }

    private void superOnFirstPageLoaded(MyCollectionsListResponse response) {
        super.onFirstPageLoaded(response);
    }

    private void superOnNextPageLoaded(MyCollectionsListResponse response) {
        super.onNextPageLoaded(response);
    }
}
