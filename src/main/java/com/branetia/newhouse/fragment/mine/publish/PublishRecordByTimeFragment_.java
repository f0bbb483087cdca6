/*
 * Binds the views of PublishRecordByTimeFragment once its layout exists and loads the first page
 * at once. The lifecycle overrides keep the root view for findViewById and fire onViewChanged
 * through a per-instance notifier. onViewChanged reads the house-state argument, installs a fresh
 * adapter and shows the top spinner. It then requests the first page and attaches the bottom
 * refresh and title listeners.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PublishListAdapter;
import unnamed.PublishRecordByTimeRefreshListener;
import unnamed.PublishRecordByTimeTitleListener;

public final class PublishRecordByTimeFragment_
    extends PublishRecordByTimeFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current only while registering; then the previous one
        // returns.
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
        // Inflates the layout when the base returns none; the container attaches it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_public_record, container, false);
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
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.mypublishlist));
        titleView = ((TopTitleView) hasViews.findViewById(2131558922));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.publish_recrod_empty));
        {
            Bundle args = this.getArguments();
            if (args!= null) {
                // This screen reads "flage", not the key the check pages use. When arguments
                // exist, the value must be an integer, or unboxing null throws.
                houseState = ((Integer) args.get("flage"));
            }
        }
        // The adapter must exist before loadFirstPage and before any bottom refresh, since
        // loadNextPage takes its offset from it.
        adapter = new PublishListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.showTopRefreshing(true);
        // Loads immediately, with no handler delay, unlike the check pages.
        loadFirstPage();
        recyclerView.setOnBottomRecyclerRefresh(new PublishRecordByTimeRefreshListener(this));
        titleView.setTitleOnClikListener(new PublishRecordByTimeTitleListener(this));
    }

}
