/*
 * Extends the rental collection fragment with view binding and main-thread dispatch. During
 * onCreate it registers itself on its own notifier. When the view is created, it assigns
 * mainLayout, listView and swipeRefreshLayout, then calls init. initViews and both response
 * handlers are overridden to post their work to a main-looper handler. Static invokeSuper hooks
 * let the posted tasks reach the parent versions, so a caller on any thread gets the parent logic
 * run on the UI thread.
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

import unnamed.CollectionRefreshResponseTask;
import unnamed.CollectionInitViewsTask;
import unnamed.CollectionLoadMoreResponseTask;

public final class RentHouseCollectionFragment_
        extends RentHouseCollectionFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    /**
     * Main-looper handler: tasks posted here run on the UI thread in the order they were posted.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous static notifier is restored after the parent's onCreate, so only
        // registrations made in between attach to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null when no root view is held, before onCreateView or after onDestroyView.
        return contentView_ == null
                ? null
                : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback inflation of the collection layout when the parent supplies no root;
            // attachToRoot is false because the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.fragment_mine_collection, container, false);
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
        mainLayout = (LinearLayout) hasViews.findViewById(R.id.mycollections_main_ll);
        listView = (BottomRefreshListView) hasViews.findViewById(R.id.mycollection_refresh_list);
        swipeRefreshLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.mycollection_swipe_refresh);
        // init calls listView.postDelayed and, through the parent, uses the refresh layout, so the
        // three assignments must come first.
        init();
    }

    @Override
    public void handleRefreshResponse(MyCollectionsListResponse response) {
        // The response is captured in the task and handed to the parent handler later, on the UI
        // thread.
        handler_.post(new CollectionRefreshResponseTask(this, response));
    }

    @Override
    public void initViews() {
        // Because this posts, init's postDelayed on listView is scheduled before the adapter and
        // listeners exist; they appear when this task runs.
        handler_.post(new CollectionInitViewsTask(this));
    }

    @Override
    public void handleLoadMoreResponse(MyCollectionsListResponse response) {
        handler_.post(new CollectionLoadMoreResponseTask(this, response));
    }

    /**
     * Static hooks for the posted tasks; each calls a private bridge that invokes the parent
     * method and bypasses the posting override.
     */
    public static void invokeSuperInitViews(RentHouseCollectionFragment_ fragment) {
        fragment.super$initViews();
    }

    public static void invokeSuperHandleRefreshResponse(RentHouseCollectionFragment_ fragment, MyCollectionsListResponse response) {
        fragment.super$handleRefreshResponse(response);
    }

    public static void invokeSuperHandleLoadMoreResponse(RentHouseCollectionFragment_ fragment, MyCollectionsListResponse response) {
        fragment.super$handleLoadMoreResponse(response);
    }

    /**
     * Calling initViews here instead would re-enter the override and post endlessly; the two
     * bridges below avoid the same loop for the response handlers.
     */
    private void super$initViews() {
        super.initViews();
    }

    private void super$handleRefreshResponse(MyCollectionsListResponse response) {
        super.handleRefreshResponse(response);
    }

    private void super$handleLoadMoreResponse(MyCollectionsListResponse response) {
        super.handleLoadMoreResponse(response);
    }

}
