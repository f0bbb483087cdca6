/*
 * Subclass of HouseSellMoreDetailFragment that holds the root view, looks up every annotated view
 * once the view exists, attaches the call row's click listener and then runs initViews. During
 * onCreate it installs its own OnViewChangedNotifier as the current one so that it registers
 * itself there. onViewCreated then fires that notifier, which calls back onViewChanged with this
 * fragment as the view source.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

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

import unnamed.CallLayoutClickListener;

public final class HouseSellMoreDetailFragment_
   extends HouseSellMoreDetailFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerListener and anything registered during super.onCreate attach to
        // this instance's notifier. The previous notifier is restored afterwards so later
        // registrations elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups return null
        // then instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority. The layout is inflated with attachToRoot
        // false because the fragment manager adds the returned view to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_house_detail_sell, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown so lookups after this point return null rather
        // than views from the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated makes onViewChanged run with the root view already
        // stored.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through findViewById above and so searches rootView.
        tvBedroom = ((TextView) hasViews.findViewById(R.id.tv_bedroom));
        tvToilet = ((TextView) hasViews.findViewById(R.id.tv_toilet));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.top_view));
        tvEnoughTime = ((TextView) hasViews.findViewById(R.id.tv_enough_time));
        tvSqm = ((TextView) hasViews.findViewById(R.id.tv_sqm));
        tvLivingRoom = ((TextView) hasViews.findViewById(R.id.tv_livingroom));
        callLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_call));
        tvAddress = ((TextView) hasViews.findViewById(R.id.tv_address_detail));
        tvSqmSell = ((TextView) hasViews.findViewById(R.id.tv_sqm_sell));
        tvOnlyOne = ((TextView) hasViews.findViewById(R.id.tv_onlyone));
        tvRent = ((TextView) hasViews.findViewById(R.id.tv_rent));
        // If the layout has no ll_call view, no click listener is set and callLayout stays null.
        if (callLayout != null) {
            callLayout.setOnClickListener(new CallLayoutClickListener(this));
        }
        // initViews runs last because it uses every field assigned above.
        initViews();
    }

}
