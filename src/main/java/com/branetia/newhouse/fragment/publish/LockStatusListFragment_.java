/*
 * Wires the building-number picker into the AndroidAnnotations lifecycle. It reads mSubEstateId
 * from the arguments and inflates fragment_lock_status_list when needed. After the view exists, it
 * binds the list and title bar, then fills the list from the building list held in model. onCreate
 * points listener registration at this fragment's own notifier during super.onCreate, and
 * onViewCreated fires it, so binding happens once per created view.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BuildingAdapter;
import unnamed.BuildingItemClickListener;

public final class LockStatusListFragment_
    extends LockStatusListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied before super.onCreate so mSubEstateId is already set while the
        // superclass initializes.
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lock_status_list, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.findViewById(R.id.list_lock_status));
        topTitleView = ((TopTitleView) hasViews.findViewById(R.id.top_title_view));
        {
            topTitleView.setTitleText("选择座栋号");
        }
        // model and its data are dereferenced without a null check, so both must be set before the
        // view is created. A null or empty building list leaves the list with no adapter and no
        // item click listener.
        if ((model.getData().getEstateBuildingList()!= null)&&(model.getData().getEstateBuildingList().size()>0)) {
            buildingAdapter = new BuildingAdapter(this, model.getData().getEstateBuildingList());
            listView.setAdapter(buildingAdapter);
            listView.setOnItemClickListener(new BuildingItemClickListener(this));
        }
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves mSubEstateId at its previous value.
            if (args_.containsKey("mSubEstateId")) {
                mSubEstateId = args_.getInt("mSubEstateId");
            }
        }
    }
}
