/*
 * Subclass of DebugServerFragment that finds its views and attaches listeners. onCreate installs a
 * private notifier while the superclass runs, so this fragment is registered to hear when views
 * are ready. onCreateView keeps the root view for findViewById. onViewCreated then fires
 * onViewChanged, which looks up each view by id and fills the fields from NetworkConfig. It also
 * attaches the switch, title and radio listeners, and checks the preset radio that matches the
 * current host and port. Because the radio listeners are already attached, that check runs
 * onCheckedChanged and applies the same pair again. Last, the custom switch is restored from
 * shared preferences.
 */
package com.branetia.newhouse.fragment.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CustomToggleListener;
import unnamed.NetworkConfig;
import unnamed.TitleClickListener;

public final class DebugServerFragment_
    extends DebugServerFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this fragment's registration during onCreate and later calls onViewChanged once the
     * view exists.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back after
        // super.onCreate; the registration in between goes to viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup returns
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is used when it returns one; otherwise fragment_debug_server is
        // inflated without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_debug_server, container, false);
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
        // Called after the superclass so the hierarchy is complete when onViewChanged looks up
        // views.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tipText = ((TextView) hasViews.findViewById(R.id.tipText));
        testRadio = ((RadioButton) hasViews.findViewById(R.id.testRadio));
        hostEdit = ((EditText) hasViews.findViewById(R.id.hostEdit));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.titleView));
        customSwitch = ((Switch) hasViews.findViewById(R.id.customSwitch));
        devRadio = ((RadioButton) hasViews.findViewById(R.id.devRadio));
        portEdit = ((EditText) hasViews.findViewById(R.id.portEdit));
        onlineRadio = ((RadioButton) hasViews.findViewById(R.id.onlineRadio));
        betaRadio = ((RadioButton) hasViews.findViewById(R.id.betaRadio));
        customRadio = ((RadioButton) hasViews.findViewById(R.id.customRadio));
        // Fields start with the current NetworkConfig host and port as text.
        hostEdit.setText(""+ NetworkConfig.host);
        portEdit.setText("" + NetworkConfig.port);

        // These six views go to CustomToggleListener together with this fragment.
        List<View> views = new ArrayList<View>();
        views.add(tipText);
        views.add(devRadio);
        views.add(testRadio);
        views.add(betaRadio);
        views.add(onlineRadio);
        views.add(customRadio);

        customSwitch.setOnCheckedChangeListener(new CustomToggleListener(this, views));
        titleView.setTitleOnClikListener(new TitleClickListener(this));
        // Radio listeners are attached before the setChecked calls below, so checking a matching
        // radio runs onCheckedChanged.
        devRadio.setOnCheckedChangeListener(this);
        testRadio.setOnCheckedChangeListener(this);
        betaRadio.setOnCheckedChangeListener(this);
        onlineRadio.setOnCheckedChangeListener(this);
        customRadio.setOnCheckedChangeListener(this);

        // A preset is checked only when the host matches ignoring case and the port also matches;
        // the right host with port 8000 leaves every preset unchecked.
        devRadio.setChecked(NetworkConfig.host.equalsIgnoreCase("10.0.18.192")
                && NetworkConfig.port == 8011);
        testRadio.setChecked(NetworkConfig.host.equalsIgnoreCase("10.0.18.79")
                && NetworkConfig.port == 8104);
        betaRadio.setChecked(NetworkConfig.host.equalsIgnoreCase("beta.server.example")
                && NetworkConfig.port == 8104);
        onlineRadio.setChecked(NetworkConfig.host.equalsIgnoreCase("203.0.113.10")
                && NetworkConfig.port == 80);
        // A missing key restores the switch as off.
        SharedPreferences preferences = getActivity().getSharedPreferences("debugMode", Context.MODE_PRIVATE);
        boolean isEnable = preferences.getBoolean("customIsEnable", false);
        customSwitch.setChecked(isEnable);
        // toggle twice so the switch listener runs with the restored state
        customSwitch.toggle();
        // After two toggles the switch is back at isEnable, and the last change the listener saw
        // carried that value.
        customSwitch.toggle();
    }

}
