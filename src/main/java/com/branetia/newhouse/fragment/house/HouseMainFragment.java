package com.branetia.newhouse.fragment.house;

import com.branetia.newhouse.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fr_house_main)
public class HouseMainFragment extends HouseBaseMainFragment {

    /**
     * Adds nothing. The base class builds the single list page itself.
     */
    @Override
    public final void setupPages() {

    }

}
