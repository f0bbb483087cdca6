/*
 * Binds MyPublishFragement's views after creation and routes its three @UiThread methods through a
 * main-looper handler. onCreate registers this fragment on its own notifier and onViewCreated
 * fires it. onViewChanged then looks up the title, layout, list and refresh views before calling
 * initViews. setupList, onFirstPageLoaded and onMoreLoaded are overridden to post a runnable
 * carrying this fragment, plus the response where there is one, instead of doing the work on the
 * calling thread.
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
import com.branetia.newhouse.model.mine.PublishHouseListResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PublishFirstPageRunnable;
import unnamed.PublishMorePageRunnable;
import unnamed.PublishSetupRunnable;

public final class MyPublishFragement_ extends MyPublishFragement
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Created on the main looper, so every runnable posted here runs on the UI thread whichever
     * thread posts it.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only for the registration and superclass
        // onCreate, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Gives null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching, because the fragment manager adds the view to the
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_mypublish_layout, container, false);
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
        // Binding and initViews happen here on each view creation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBarView = ((TopTitleView) hasViews.findViewById(R.id.base_mypublishe_tv_title));
        mainLayout = ((LinearLayout) hasViews.findViewById(R.id.mypublish_main_layout));
        // titleView is made to refer to the same view as titleBarView.
        titleView = titleBarView;
        listView = ((BottomRefreshListView) hasViews.findViewById(R.id.mypublish_refresh_list));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.mypublish_swipe_refresh));
        initViews();
    }

    @Override
    public void setupList() {
        // Posting defers list setup to a later main-loop turn, even when initViews is already
        // running on the UI thread.
        handler_.post(new PublishSetupRunnable(this));
    }

    @Override
    public void onFirstPageLoaded(PublishHouseListResponse response) {
        // The response is captured in the runnable, so a callback on any thread can deliver it
        // while the list work runs on the UI thread.
        handler_.post(new PublishFirstPageRunnable(this, response));
    }

    @Override
    public void onMoreLoaded(PublishHouseListResponse response) {
        handler_.post(new PublishMorePageRunnable(this, response));
    }

}
