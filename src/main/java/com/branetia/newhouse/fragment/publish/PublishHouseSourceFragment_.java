/*
 * Subclass of PublishHouseSourceFragment that supplies its root view and, once the view is
 * created, finds each widget by id and runs the fragment's start-up steps. onViewChanged attaches
 * the rent, sale and title listeners, sizes the banner pager to the screen width, sends the
 * announcement and marquee requests and applies the house-state visibility. It may also open
 * PublishGuideActivity, depending on a flag in the hosting activity's PrefsHelper. The notifier
 * handling in onCreate and onViewCreated makes onViewChanged run only after the view exists.
 */
package com.branetia.newhouse.fragment.publish;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.main.noviceguide.PublishGuideActivity;
import com.branetia.newhouse.widget.AutoScrollTextView;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.pageimageview.ExtendedViewPager;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseSourceTitleListener;
import unnamed.RentalFirstClickListener;
import unnamed.SaleFirstClickListener;
import unnamed.PrefsHelper;

public final class PublishHouseSourceFragment_ extends PublishHouseSourceFragment
        implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int i) {
        // Null outside the span between onCreateView and onDestroyView.
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(i);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The previous notifier is kept and restored after super.onCreate, so later registrations
        // go to whichever notifier was current before.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null) {
            // Inflated only when the superclass returns no view, without attaching it to the
            // container.
            rootView = layoutinflater.inflate(2130903151, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged with this fragment once the view hierarchy exists.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasviews) {
        bannerContainer = (RelativeLayout) hasviews.findViewById(R.id.rl_banner);
        bannerPager = (ExtendedViewPager) hasviews.findViewById(R.id.vp_main);
        marqueeView = (AutoScrollTextView) hasviews.findViewById(R.id.atv_main);
        bottomLayout = (LinearLayout) hasviews.findViewById(R.id.ll_bottom);
        saleLayout = (LinearLayout) hasviews.findViewById(R.id.ll_sale);
        contentLayout = (LinearLayout) hasviews.findViewById(R.id.ll_content);
        buttonLayout = (LinearLayout) hasviews.findViewById(R.id.ll_button);
        rentLayout = (LinearLayout) hasviews.findViewById(R.id.ll_rent);
        titleView = (TopTitleView) hasviews.findViewById(R.id.title_view_publish);
        indicatorLayout = (LinearLayout) hasviews.findViewById(R.id.ll_indicator);
        // Click listeners go only on the entry layouts that were found.
        if (rentLayout != null) {
            rentLayout.setOnClickListener(new RentalFirstClickListener(this));
        }
        if (saleLayout != null) {
            saleLayout.setOnClickListener(new SaleFirstClickListener(this));
        }
        titleView.setTitleOnClikListener(new HouseSourceTitleListener(this));
        titleView.setHasDivider(false);
        // Banner height is 7/18 of the screen width
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 7 / 18 = 420 pixels, whereas 7 / 18 first would give 0.
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(dm.widthPixels, dm.widthPixels * 7 / 18);
        bannerPager.setLayoutParams(params);
        bannerPager.requestLayout();
        requestAnnouncements();
        super.requestMarquee();
        // Starts announcements as an empty list, on which setupBanner returns without building
        // anything.
        announcements = new ArrayList();
        super.updateHouseStateViews();
        // The cast requires the hosting activity to be an LFActivity; any other activity throws
        // ClassCastException here.
        PrefsHelper perf = ((LFActivity) this.getActivity()).getPerf();
        if (perf.getBoolean(2131099796)) {
            Intent intent = new Intent(getActivity(), PublishGuideActivity.class);
            startActivity(intent);
            // Build.VERSION.SDK is a string, so it is parsed before comparing; the custom
            // transition is applied only above level 5.
            if (Integer.valueOf(Build.VERSION.SDK).intValue() > 5) {
                getActivity().overridePendingTransition(2130968586, 2130968587);
            }
            // The same preference key is passed to disableBoolean once the guide has started.
            perf.disableBoolean(2131099796);
        }
    }
}
