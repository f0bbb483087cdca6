/*
 * Binds HighSettingFragment's views with the same notifier pattern: onCreate registers this
 * instance, onCreateView stores or inflates the root view, and onViewCreated triggers
 * onViewChanged. There the checkbox is looked up, a separate view gets a ToggleClickListener, and
 * the sensor manager is fetched from the activity. Setting the manager here is what lets the
 * parent's onResume register the accelerometer listener; since onViewCreated runs before onResume,
 * the manager is ready for the first registration. findViewById answers only while the root view
 * is stored, returning null after onDestroyView.
 */
package com.branetia.newhouse.fragment.mine;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ToggleClickListener;

public final class HighSettingFragment_
    extends HighSettingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    public HighSettingFragment_()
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
        // Temporarily makes this fragment's notifier the current one so the static registration
        // attaches to it, then restores the previous notifier.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            // Fallback inflation when the parent returns no view, not attached to the container.
            rootView = layoutinflater.inflate(2130903113, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Dropping the root view makes later findViewById calls return null instead of stale
        // views.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        checkBox = (CheckBox)hasviews.findViewById(2131558750);
        View view = hasviews.findViewById(2131558748);
        // The toggle view is optional; when it is missing no click listener is attached.
        if (view != null)
        {
            view.setOnClickListener(new ToggleClickListener(this));
        }
        // getActivity() must be non-null here.
        sensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
