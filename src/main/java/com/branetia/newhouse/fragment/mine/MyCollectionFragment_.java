/*
 * Subclass that binds the title bar, the tab radio group and its two radio buttons, then runs
 * initViews. onCreate registers it with its own OnViewChangedNotifier around the parent's
 * onCreate. onCreateView keeps the root view that findViewById searches. onViewCreated fires the
 * notifier, which calls onViewChanged.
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

public final class MyCollectionFragment_ extends MyCollectionFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current routes the static register call to it; the previous
        // notifier is restored once the parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null before the view exists and after it is destroyed.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the parent supplies no view; attachToRoot is false because the
            // framework adds the returned view.
            rootView = inflater.inflate(R.layout.fragment_mycollection_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Released so the destroyed hierarchy is not kept and findViewById returns null.
        rootView = null;
        super.onDestroyView();
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TopTitleView) hasViews.findViewById(R.id.house_publish_title));
        sellRadio = ((RadioButton) hasViews.findViewById(R.id.sellhouse_collection_rd));
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.mycollection_rg));
        rentRadio = ((RadioButton) hasViews.findViewById(R.id.renthouse_collection_rd));
        // Runs after every lookup because initViews touches the title and both radio buttons.
        initViews();
    }

}
