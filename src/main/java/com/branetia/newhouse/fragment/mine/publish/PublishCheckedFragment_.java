/*
 * Binds the views of PublishCheckedFragment once its layout exists and starts its first load. The
 * lifecycle overrides keep the root view for findViewById and fire onViewChanged through a
 * per-instance notifier. onViewChanged reads the house-state argument, installs a fresh adapter,
 * shows the top spinner, schedules the first load and attaches the bottom refresh listener.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PublishCheckSummaryAdapter;
import unnamed.PublishCheckedRefreshRunnable;
import unnamed.PublishCheckedRefreshListener;

public final class PublishCheckedFragment_
    extends PublishCheckedFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current while registering and restored afterwards, so
        // other fragments keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout itself when the base returns none; the container attaches it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_publish_check, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so lookups return null after teardown.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.publish_check_empty));
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.publish_check_listview));
        {
            Bundle args = this.getArguments();
            if (args!= null) {
                // Arguments, when present, must carry an integer under this key, or unboxing null
                // throws.
                houseState = ((Integer) args.get("chenckflage"));
            }
        }
        // A new adapter is created per view creation, so a recreated view starts empty.
        adapter = new PublishCheckSummaryAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.showTopRefreshing(true);
        // The load runs 450 ms later on the handler, after the spinner is shown, rather than
        // inside view binding. This page loads as soon as its view exists, unlike the checking
        // page, which waits for visibility.
        handler.postDelayed(new PublishCheckedRefreshRunnable(this), 450);
        recyclerView.setOnBottomRecyclerRefresh(new PublishCheckedRefreshListener(this));
    }

}
