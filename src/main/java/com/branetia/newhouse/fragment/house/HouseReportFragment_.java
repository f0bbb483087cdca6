/*
 * Binds the report buttons and the close button, then configures them from the arguments: a
 * HouseBaseDetailInfoModel under "model" and a flag under "formExclusive". The flag shows either
 * the exclusive button or the third one. One ReportClickListener carrying the model handles all
 * four buttons, and the container slides in each time a view is created.
 */
package com.branetia.newhouse.fragment.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;

import junit.framework.Assert;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ReportClickListener;
import unnamed.ReportCloseClickListener;

public final class HouseReportFragment_ extends HouseReportFragment implements HasViews, OnViewChangedListener {

    /**
     * Held from onCreateView to onDestroyView; findViewById returns null outside that span.
     */
    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A null base view falls back to inflating fr_house_report without attaching it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fr_house_report, container, false);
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
        firstItem = (TextView) hasViews.findViewById(R.id.house_report_first_button);
        container = (LinearLayout) hasViews.findViewById(R.id.fr_house_report_container);
        exclusiveItem = (TextView) hasViews.findViewById(R.id.house_report_exclusive_button);
        secondItem = (TextView) hasViews.findViewById(R.id.house_report_second_button);
        thirdItem = (TextView) hasViews.findViewById(R.id.house_report_third_button);
        View view_closeButton = hasViews.findViewById(R.id.house_report_close_button);
        if (view_closeButton != null) {
            view_closeButton.setOnClickListener(new ReportCloseClickListener(this));
        }
        // Marks the panel shown before the slide-in, so hide and going back can slide it out.
        shown = true;
        // Arguments are required here; a null bundle throws on the next line.
        Bundle args = getArguments();
        HouseBaseDetailInfoModel hi = args.getParcelable("model");
        // A missing flag reads as false, so the exclusive button is hidden and the third one
        // shown.
        boolean isExclusive = args.getBoolean("formExclusive");
        exclusiveItem.setVisibility(isExclusive ? View.VISIBLE : View.GONE);
        thirdItem.setVisibility(isExclusive ? View.GONE : View.VISIBLE);
        // JUnit's Assert throws AssertionFailedError when the model is absent, and this check runs
        // after the visibility changes above.
        Assert.assertNotNull(hi);
        // One listener shares the model across all four buttons, including whichever one is
        // hidden.
        ReportClickListener listener = new ReportClickListener(this, hi);
        firstItem.setOnClickListener(listener);
        secondItem.setOnClickListener(listener);
        thirdItem.setOnClickListener(listener);
        exclusiveItem.setOnClickListener(listener);
        // The slide-in plays on every new view and pairs with slide_out_down in hide.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        container.startAnimation(anim);
    }

}
