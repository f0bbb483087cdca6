/*
 * Forcode screen built like the collection screen: rent and sell tabs, each a child fragment shown
 * in house_vp and switched by checked-change listeners built on this fragment. initViews hides the
 * title bar's right button, registers this fragment with CollectionFragmentProvider, creates the
 * children, checks rent and shows the rent fragment. Unlike MyCollectionFragment, the first
 * transaction is not put on the back stack, and callback is a public field with no static getter.
 */
package com.branetia.newhouse.fragment.mine;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.CollectionFragmentProvider;
import unnamed.MyForcodeCallback;
import unnamed.MyForcodeRentCheckedListener;
import unnamed.MyForcodeSellCheckedListener;
import unnamed.MyForcodeTitleListener;

@EFragment(R.layout.fragment_myforcode_layout)
public class MyForcodeFragment extends LFFragment {
    private RentHouseForcodeFragment rentFragment;
    private SellHouseForcodeFragment sellFragment;
    public MyForcodeCallback callback;

    @ViewById(R.id.house_publish_title)
    public TopTitleView titleView;

    @ViewById(R.id.myforcode_rg)
    public RadioGroup tabGroup;
    @ViewById(R.id.renthouse_myforcode_rd)
    public RadioButton rentRadio;
    @ViewById(R.id.sellhouse_myforcode_rd)
    public RadioButton sellRadio;

    @AfterViews
    public void initViews() {
        // Hidden on every view creation, so this screen's title bar never shows its right button.
        titleView.getRightButton().setVisibility(View.GONE);
        // Repeated on each view creation, adding this fragment to the provider again.
        CollectionFragmentProvider.getInstance().add(this);
        titleView.setTitleOnClikListener(new MyForcodeTitleListener(this));
        rentRadio.setTextColor(Color.parseColor("#53b50a"));
        // The children must be created before the transaction below uses rentFragment.
        createTabFragments();
        initRadioButtons();
        rentRadio.setTextColor(Color.parseColor("#53b50a"));
        sellRadio.setTextColor(Color.parseColor("#ffffff"));
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        // The rent tab is shown first.
        tx.replace(R.id.house_vp, rentFragment);
        tx.commit();
    }

    private void initRadioButtons() {
        // Checked before the listeners are attached, so this initial state does not trigger
        // MyForcodeRentCheckedListener.
        rentRadio.setChecked(true);
        rentRadio.setOnCheckedChangeListener(new MyForcodeRentCheckedListener(this));
        sellRadio.setOnCheckedChangeListener(new MyForcodeSellCheckedListener(this));

    }

    private void createTabFragments() {
        // Both children are made at once, though only rentFragment is shown at the start.
        rentFragment = GeneratedClassUtils.getInstance(RentHouseForcodeFragment.class);
        sellFragment = GeneratedClassUtils.getInstance(SellHouseForcodeFragment.class);
    }

    @Override
    public boolean canFragmentGoback(int topFragmentIndex) {
        remove();
        return false;
    }

    /**
     * Static getters that expose the private child fragments to other classes.
     */
    public static RentHouseForcodeFragment getRentFragment(
            MyForcodeFragment myForcodeFragment) {
        return myForcodeFragment.rentFragment;
    }

    public static SellHouseForcodeFragment getSellFragment(
            MyForcodeFragment myForcodeFragment) {
        return myForcodeFragment.sellFragment;
    }

    public void setCallback(MyForcodeCallback callback) {
        this.callback = callback;
    }
}
