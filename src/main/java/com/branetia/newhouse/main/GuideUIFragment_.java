/*
 * Extends GuideUIFragment to supply its layout and view lookup. onCreateView inflates
 * fragement_guide_layout when the base returns nothing. rootView_ backs findViewById while the
 * view exists, and onViewCreated fires the fragment's own view-change notifier.
 */
package com.branetia.newhouse.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideUIFragment_
    extends GuideUIFragment
    implements HasViews
{

    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is current only during super.onCreate, then the previous one is
        // restored. Unlike WebviewFragment_, this class registers no listener and injects no
        // arguments.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // With no root view, before creation or after destruction, every lookup returns null.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // fragement_guide_layout is inflated only when the base class returns no view.
            rootView_ = inflater.inflate(R.layout.fragement_guide_layout, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so findViewById returns null from here on.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the base onViewCreated, so the view tree is complete when notified listeners
        // run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
