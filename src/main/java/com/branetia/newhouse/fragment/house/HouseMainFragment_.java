/*
 * Subclass of HouseMainFragment that reads the fromExclusive argument, inflates fr_house_main,
 * binds the pager and the search button, and then runs setupViews each time a view is created.
 */
package com.branetia.newhouse.fragment.house;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.SearchClickListener;

public final class HouseMainFragment_ extends HouseMainFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier stays current through the base onCreate, so the registration
        // below lands on it; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args = getArguments();
        // fromExclusive changes only when the key is present; otherwise it keeps its current
        // value, false by default.
        if (args != null) {
            if (args.containsKey("fromExclusive")) {
                fromExclusive = args.getBoolean("fromExclusive");
            }
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A null base view falls back to inflating fr_house_main without attaching it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fr_house_main, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // viewPager must be bound before setupViews, which sets its adapter.
        viewPager = (ViewPager) hasViews.findViewById(R.id.fr_house_base_main_pager);
        View view_houseSearch = hasViews.findViewById(R.id.house_search);
        if (view_houseSearch != null) {
            view_houseSearch.setOnClickListener(new SearchClickListener(this));
        }
        // Runs on every new view, so the page, the adapter and the filter link are built again
        // each time.
        setupViews();
    }

}
