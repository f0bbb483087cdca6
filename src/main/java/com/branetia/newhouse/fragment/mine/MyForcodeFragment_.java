/*
 * Binds the views of the fragment_myforcode_layout layout to MyForcodeFragment's fields, then runs
 * its initViews once the view exists. onCreate registers this object on its own notifier.
 * onCreateView inflates the layout when the superclass supplies no view. onViewCreated fires the
 * notifier, which calls onViewChanged to look up the radio group, both radio buttons and the title
 * before initViews runs.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyForcodeFragment_ extends MyForcodeFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's own one so the registration
        // below lands on onViewChangedNotifier_; restoring the previous one afterwards leaves
        // other components' registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any view lookup outside
        // that window finds nothing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_myforcode_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown so the destroyed view is not held and later
        // lookups return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerViewChangedListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment as the view source, which binds the fields and
        // runs initViews; this happens on every view creation.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field gets whatever the lookup returns, which is null when the id is absent from
        // the layout; initViews runs only after all four are assigned.
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.myforcode_rg));
        rentRadio = ((RadioButton) hasViews.findViewById(R.id.renthouse_myforcode_rd));
        sellRadio = ((RadioButton) hasViews.findViewById(R.id.sellhouse_myforcode_rd));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.house_publish_title));
        initViews();
    }

}
