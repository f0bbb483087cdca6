package com.branetia.newhouse.fragment.house;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fr_house_main)
public class HouseMainFragment extends HouseBaseMainFragment {

    /**
     * Adds nothing. The base class builds the single list page itself.
     */
    @Override
    public final void setupPages() {

    }

    /**
     * Reloads the current list page once its view exists. The tab sets
     * MainApplication.initialized just before, which lets the sell list's load run again; a page
     * whose view is not built yet loads by itself when it is.
     */
    public final void refresh() {
        LFSwipeFragment page = getCurrentFragment(this);
        if (page != null && page.mSwipeRefreshLayout != null) {
            page.afterViewForSwipe();
        }
    }

}
