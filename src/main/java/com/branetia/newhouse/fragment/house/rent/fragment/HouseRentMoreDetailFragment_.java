/*
 * Subclass that supplies the view plumbing for HouseRentMoreDetailFragment. It keeps the inflated
 * root and resolves findViewById against it. Once the view exists it assigns the annotated view
 * fields by id, attaches the call-row click listener, and then calls initPage. The notifier is
 * swapped in around onCreate so registration lands on this instance's notifier, and onViewCreated
 * fires it only after the hierarchy is in place.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CallClickListener;

// 租房详情

public final class HouseRentMoreDetailFragment_
	extends HouseRentMoreDetailFragment
	implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs this instance's notifier so registerListener adds this fragment to
        // it; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the annotated layout when the parent class returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_house_detail_rent, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root releases the old hierarchy and makes findViewById return null until
        // the next onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the fields and runs initPage, on every view
        // creation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rentText = ((TextView) hasViews.findViewById(R.id.tv_rent));
        bedroomText = ((TextView) hasViews.findViewById(R.id.tv_bedroom));
        toiletText = ((TextView) hasViews.findViewById(R.id.tv_toilet));
        callLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_call));
        livingRoomText = ((TextView) hasViews.findViewById(R.id.tv_livingroom));
        areaText = ((TextView) hasViews.findViewById(R.id.tv_sqm));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.top_view));
        addressText = ((TextView) hasViews.findViewById(R.id.tv_address_detail));
        // The listener is attached only when the layout has an ll_call view.
        if (callLayout != null) {
            callLayout.setOnClickListener(new CallClickListener(this));
        }

        // Runs last, so fillDetailViews and initPage see the freshly bound fields.
        initPage();
    }

}
