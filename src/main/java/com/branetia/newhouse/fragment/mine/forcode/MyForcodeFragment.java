/*
 * Holds the views and the two child list fragments of the my-listings page, which the subclass
 * below fills in when its view is bound. The static getters let other classes reach the
 * package-private child fields. selectCallback is an open slot that a child list fragment fills
 * with its own listener once its view is bound.
 */
package com.branetia.newhouse.fragment.mine.forcode;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ClearHistoryAction;

/**
 * 我的房源
 */
@EFragment(R.layout.fragment_myforcode)
public class MyForcodeFragment extends LFFragment {

    //顶部标题栏
    @ViewById(R.id.myforcode_topview)
    public TopTitleView topTitle;

    //radio
    @ViewById(R.id.myforcode_radiogroup)
    public RadioGroup radioGroup;

    //radio
    @ViewById(R.id.radio_rentdata)
    public RadioButton rentButton;

    //radio
    @ViewById(R.id.radio_selldata)
    public RadioButton sellButton;

    //頁面
    RentHouseForcodeFragment rentFragment;

    //頁面
    SellHouseForcodeFragment sellFragment;

    //回调监听
    public ClearHistoryAction selectCallback;

    public static RentHouseForcodeFragment getRentFragment(MyForcodeFragment fragment) {
        return fragment.rentFragment;
    }

    public static SellHouseForcodeFragment getSellFragment(MyForcodeFragment fragment) {
        return fragment.sellFragment;
    }

    @Override
    public boolean canFragmentGoback(int cameLocation) {
        // Removes this page itself and returns false for every cameLocation.
        remove();
        return false;
    }

}
