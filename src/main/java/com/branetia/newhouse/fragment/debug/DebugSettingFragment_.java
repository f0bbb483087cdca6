/*
 * Subclass of DebugSettingFragment that attaches click listeners to the setting items once the
 * view is built. onCreate registers this fragment with a private notifier while the superclass
 * runs, onCreateView keeps the root view, and onViewCreated fires onViewChanged, which looks up
 * the four items and gives each its own listener object.
 */
package com.branetia.newhouse.fragment.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DebugServerClickListener;
import unnamed.DebugSettingFirstActionListener;
import unnamed.DebugSettingOneListener;
import unnamed.DebugSettingSecondActionListener;

public final class DebugSettingFragment_
    extends DebugSettingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is restored after super.onCreate, so only this fragment's
        // registration goes to viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups return null while no view exists.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_debug_setting when the superclass returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_debug_setting, container, false);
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
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // One variable is reused for each lookup.
        View view;
        view = hasViews.findViewById(R.id.debugItemOne);
        // An id missing from the layout is skipped rather than failing.
        if (view!= null) {
            view.setOnClickListener(new DebugSettingOneListener(this));
        }
        view = hasViews.findViewById(R.id.debugItemTwo);
        if (view!= null) {
            view.setOnClickListener(new DebugServerClickListener(this));
        }
        // Item four gets DebugSettingFirstActionListener and item three gets
        // DebugSettingSecondActionListener, so the listener names do not follow the item numbers.
        view = hasViews.findViewById(R.id.debugItemFour);
        if (view!= null) {
            view.setOnClickListener(new DebugSettingFirstActionListener(this));
        }
        view = hasViews.findViewById(R.id.debugItemThree);
        if (view!= null) {
            view.setOnClickListener(new DebugSettingSecondActionListener(this));
        }
    }

}
