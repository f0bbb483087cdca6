/*
 * Shows one list page in a ViewPager, the exclusive list when fromExclusive is set and the sell
 * list otherwise, and hooks a select listener onto the filter fragment already in the layout.
 * setupViews runs once the views are bound. It calls the subclass's setupPages first, builds the
 * single page, sets the adapter and records the page for getCurrentFragment. It then shows a guide
 * screen once, gated by a preference flag.
 */
package com.branetia.newhouse.fragment.house;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveListFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellListFragment;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.ActivityLauncher;
import unnamed.HouseBaseMainPagerAdapter;
import unnamed.HouseBaseMainSelectListener;
import unnamed.HouseFilterCallback;
import unnamed.PrefsHelper;

@EFragment(R.layout.fr_house_main)
public abstract class HouseBaseMainFragment extends LFFragment implements OnPageChangeListener {

    /**
     * The only page in the pager; null until setupViews runs, and read through getCurrentFragment.
     */
    private LFSwipeFragment currentFragment;
    @ViewById(R.id.fr_house_base_main_pager)
    public ViewPager viewPager;
    @FragmentArg
    public boolean fromExclusive;
    /**
     * Handed on to the page only when non-null.
     */
    public Bundle arguments;
    HouseFilterCallback callback;

    @AfterViews
    public final void setupViews() {

        setupPages();
        Bundle arguments = this.arguments;
        LFSwipeFragment fragment = GeneratedClassUtils.getInstance((Class<? extends LFSwipeFragment>) (fromExclusive ? ExclusiveListFragment.class : HouseSellListFragment.class));
        ArrayList<LFSwipeFragment> fragments = new ArrayList<LFSwipeFragment>();
        fragment.setBackOp(null);
        if (arguments != null)
            fragment.setArguments(arguments);
        fragments.add(fragment);
        // The adapter gets a one-element list, so index 0 is the only page.
        viewPager.setAdapter(new HouseBaseMainPagerAdapter(this, getChildFragmentManager(), fragments));
        currentFragment = fragment;
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        ((LFFragment) getChildFragmentManager().findFragmentById(R.id.fr_house_base_main_filter)).setSelectListener(new HouseBaseMainSelectListener(this));
        PrefsHelper perfs = ((LFActivity) getActivity()).getPerf();
        // The guide opens only while the flag is true, and disabling it afterwards keeps later
        // calls from opening it again.
        if (perfs.getBoolean(R.string.enable_guide_on_location)) {
            ActivityLauncher.openNoviceGuide(getActivity(), R.layout.activity_guide);
            // Build.VERSION.SDK is a string, parsed so it can be compared with ECLAIR (API 5).
            if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.ECLAIR)
                getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            perfs.disableBoolean(R.string.enable_guide_on_location);
        }
    }

    public abstract void setupPages();

    /**
     * The pager reports to this fragment, but none of these callbacks acts.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public static LFSwipeFragment getCurrentFragment(HouseBaseMainFragment fragment) {
        return fragment.currentFragment;
    }

}
