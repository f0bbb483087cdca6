/*
 * Subclass of ExclusiveAddHeaderFragment that reads its argument, finds its views, sends the first
 * list request and wires click listeners. onCreate copies the "ExclusiveMainFragment" argument
 * into the field, then registers with a private notifier while the superclass runs, and
 * onViewCreated fires onViewChanged. onViewChanged looks up the views and sends the first request.
 * It then gives six views the shared itemClickListener and calls initListView and
 * showSellList(null). Those two methods are overridden to post runnables to a main-looper Handler
 * rather than run inline. The static showHouseList and refreshViews reach the superclass versions
 * directly, so that work happens on the main thread.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.pulltozoomview.PullToZoomListViewEx;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ExclusiveAddHeaderListRunnable;
import unnamed.ExclusiveAddHeaderRefreshRunnable;

public final class ExclusiveAddHeaderFragment_
    extends ExclusiveAddHeaderFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;
    /**
     * Handler on the main looper; every initListView and showSellList call on this subclass is
     * queued here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate, so exclusiveMainFragment is already set while
        // the superclass runs.
        initFragmentArgs(getArguments());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups return null while no view exists.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating fragment_exclusive_add_header when the superclass returns no
            // view.
            rootView = inflater.inflate(R.layout.fragment_exclusive_add_header, container, false);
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
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = ((ProgressBar) hasViews.findViewById(R.id.progressBar));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.loadingLayout));
        retryText = ((TextView) hasViews.findViewById(R.id.retryText));
        listView = ((PullToZoomListViewEx) hasViews.findViewById(R.id.ListView));
        footerView = hasViews.findViewById(R.id.bottom_notes);
        floatingView = hasViews.findViewById(R.id.exclusive_float_view);

        // The request is sent before the list is set up; its result arrives later through
        // onReceivedData.
        requestSellList();

        // localRule and linearIcon are found in the zoom view and head in the header view. All
        // six views share itemClickListener.
        RelativeLayout localRule = (RelativeLayout) listView.getZoomView().findViewById(R.id.publish_exclusive_view);
        LinearLayout linearIcon = (LinearLayout) listView.getZoomView().findViewById(R.id.mine_exclusive_view);
        RelativeLayout head = (RelativeLayout) listView.getHeaderView().findViewById(R.id.more_exclusive);
        localRule.setOnClickListener(itemClickListener);
        linearIcon.setOnClickListener(itemClickListener);
        head.setOnClickListener(itemClickListener);
        floatingView.setOnClickListener(itemClickListener);
        loadingLayout.setOnClickListener(itemClickListener);
        retryText.setOnClickListener(itemClickListener);
        initListView();
        // Posts an adapter with a null list; because the Handler runs posts in order, the list
        // setup queued by initListView runs first.
        showSellList(null);
    }

    @Override
    public void initListView() {
        // Posting moves the superclass setup onto the main thread, after the current message
        // finishes.
        mainHandler.post(new ExclusiveAddHeaderRefreshRunnable(this));
    }

    @Override
    public void showSellList(List<HouseSellDetailInfoModel> infoModels) {
        mainHandler.post(new ExclusiveAddHeaderListRunnable(this, infoModels));
    }

    /**
     * These static entries call the superclass versions directly; calling the overrides would only
     * post the work again.
     */
    public static void showHouseList(ExclusiveAddHeaderFragment_ fragment, List<HouseSellDetailInfoModel> infoModels) {
        fragment.superShowSellList(infoModels);
    }

    public static void refreshViews(ExclusiveAddHeaderFragment_ fragment) {
        fragment.superInitListView();
    }

    private void superShowSellList(List<HouseSellDetailInfoModel> infoModels) {
        super.showSellList(infoModels);
    }

    private void superInitListView() {
        super.initListView();
    }

    private void initFragmentArgs(Bundle bundle) {
        if (bundle!= null) {
            // The key starts with a capital E; a null bundle or a missing key leaves the field
            // unchanged.
            if (bundle.containsKey("ExclusiveMainFragment")) {
                exclusiveMainFragment = bundle.getString("ExclusiveMainFragment");
            }
        }
    }

}
