/*
 * Adds view binding to SelectCityFragment through a notifier. onCreate registers this instance
 * with its own notifier, onCreateView keeps the root view, and onViewCreated fires the notifier,
 * which calls onViewChanged. onViewChanged then looks up the list view, attaches the item click
 * listener and starts the city request, whose result goes to cityDataListener. findViewById
 * searches the stored root view and returns null once onDestroyView clears it.
 */
package com.branetia.newhouse.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branetia.newhouse.model.city.CityRequestForaAuth;
import com.branetia.newhouse.model.city.CityResponse;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectCityFragment_
    extends SelectCityFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    public SelectCityFragment_()
    {
    }

    @Override
    public final View findViewById(int id)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(id);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // Registration is static, so this fragment's notifier is swapped in for the call and the
        // previous one is put back afterwards, keeping the listener on this instance only.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Use the parent's view if it made one, otherwise inflate the layout from the annotation
        // without attaching it to the container.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(2130903156, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Cleared before the parent's teardown so findViewById stops handing out views from a
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        cityListView = (ListView)hasviews.findViewById(2131558988);
        cityListView.setOnItemClickListener(itemClickListener);
        // The request is sent each time the view is created, so coming back after the view was
        // destroyed reloads the cities.
        loadData(new CityRequestForaAuth(getActivity()), CityResponse.class, cityDataListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
