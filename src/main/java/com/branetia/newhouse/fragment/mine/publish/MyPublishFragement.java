/*
 * Holds the fields for the publish entry screen: a title bar and two cards bound from its layout.
 * MyPublishFragement_ fills these in, wires them and may hide one card.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.support.v7.widget.CardView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.MyPublishTopListener;

@EFragment(R.layout.fragment_public)
public class MyPublishFragement extends LFFragment {
    @ViewById(R.id.titl_title)
    TopTitleView titleView;

    @Click(R.id.back_btn)
    public static void onBackClicked(){
    }

    @ViewById(R.id.public_sell_cv)
    CardView sellCard;
    @ViewById(R.id.public_rent_cv)
    CardView rentCard;

    /**
     * Built during construction with this fragment, before any view exists. MyPublishFragement_
     * attaches it to the title bar once the views are bound.
     */
    TopTitleView.TopTitleOnClikListener titleClickListener=new MyPublishTopListener(this);

}
