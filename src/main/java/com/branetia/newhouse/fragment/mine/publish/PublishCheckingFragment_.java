/*
 * Binds the views of PublishCheckingFragment once its layout exists but leaves loading to its
 * visibility hook. The lifecycle overrides keep the root view for findViewById and fire
 * onViewChanged through a per-instance notifier. onViewChanged reads the house-state argument,
 * installs a fresh adapter, shows the top spinner and attaches the bottom refresh listener.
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
import unnamed.PublishCheckingRefreshListener;

public final class PublishCheckingFragment_
    extends PublishCheckingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration goes to this instance's notifier while it is current; the previous notifier
        // is restored afterwards.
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
        // Inflates the layout when the base returns none; the container attaches the result.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2130903148, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Runs before super, whose override resets firstLoad, so a recreated view both rebinds and
        // loads again.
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
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(2131558933));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.publish_check_empty));
        {
            Bundle args = this.getArguments();
            if (args!= null) {
                // When arguments exist, they must hold an integer here, since a missing key would
                // unbox null and throw.
                houseState = ((Integer) args.get("chenckflage"));
            }
        }
        adapter = new PublishCheckSummaryAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // No load is started here; the first one is posted from setUserVisibleHint.
        recyclerView.showTopRefreshing(true);
        recyclerView.setOnBottomRecyclerRefresh(new PublishCheckingRefreshListener(this));
    }

}
