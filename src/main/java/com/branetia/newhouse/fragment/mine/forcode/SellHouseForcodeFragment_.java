/*
 * Subclass that binds the sale list's views from the shared rental layout and starts the first
 * load. onCreate registers it on its own notifier, and onViewCreated fires that notifier, running
 * onViewChanged once for each created view. Unlike the rental list, it sends no analytics event.
 * It takes the page container from CollectionFragmentHolder, claims its selectCallback, attaches
 * the adapter and schedules the first refresh.
 */
package com.branetia.newhouse.fragment.mine.forcode;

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

import unnamed.CollectionFragmentHolder;
import unnamed.ForcodeListAdapter;
import unnamed.SellForcodeRefreshListener;
import unnamed.SellForcodeRefreshTask;
import unnamed.SellHouseForcodeInvalidClickListener;

public final class SellHouseForcodeFragment_
    extends SellHouseForcodeFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so this registration goes to the
        // fragment's own notifier; the previous notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_renthouse, container, false);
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentLayout = ((RelativeLayout) hasViews.findViewById(R.id.rentdata_contentlay));
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.rentdata_recyclerview));
        // The container must already be published here, because it is dereferenced on the next
        // line. Whichever list binds its view last holds selectCallback.
        parentFragment = CollectionFragmentHolder.getInstance().forcodeFragment;
        parentFragment.selectCallback = new SellHouseForcodeInvalidClickListener(this);
        adapter = new ForcodeListAdapter();
        adapter.itemClickListener = itemListener;
        recyclerView.setAdapter(adapter);
        // The spinner shows at once, while the refresh task waits 450 ms on the handler that
        // onDestroy clears.
        recyclerView.showTopRefreshing(true);
        handler.postDelayed(new SellForcodeRefreshTask(this), 450L);
        recyclerView.setOnBottomRecyclerRefresh(new SellForcodeRefreshListener(this));
    }

}
