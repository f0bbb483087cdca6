/*
 * Collection screen with rent and sell tabs, each a child fragment placed in the house_vp
 * container. initViews registers this fragment with CollectionFragmentProvider, creates both
 * children, checks the rent radio and shows the rent fragment. Tab changes go to checked-change
 * listeners built on this fragment. Static getters expose the two children and the callback to
 * other classes.
 */
package com.branetia.newhouse.fragment.mine;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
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
import unnamed.MyCollectionCallback;
import unnamed.MyCollectionRentCheckedListener;
import unnamed.MyCollectionSellCheckedListener;
import unnamed.MyCollectionTitleListener;

@EFragment(R.layout.fragment_mycollection_layout)
public class MyCollectionFragment extends LFFragment {
    private RentHouseCollectionFragment rentFragment;
    private SellHouseCollectionFragment sellFragment;
    private MyCollectionCallback callback;

    @ViewById(R.id.house_publish_title)
    public TopTitleView titleView;

    @ViewById(R.id.mycollection_rg)
    public RadioGroup tabGroup;
    @ViewById(R.id.renthouse_collection_rd)
    public RadioButton rentRadio;
    @ViewById(R.id.sellhouse_collection_rd)
    public RadioButton sellRadio;

    @AfterViews
    public void initViews() {
        // Runs on every view creation, so this fragment is added to CollectionFragmentProvider
        // again each time and new child fragments are made.
        CollectionFragmentProvider.getInstance().add(this);
        titleView.setTitleOnClikListener(new MyCollectionTitleListener(this));
        rentRadio.setTextColor(Color.parseColor("#53b50a"));
        // The children must exist before the transaction below uses rentFragment.
        createTabFragments();
        initRadioButtons();
        rentRadio.setTextColor(Color.parseColor("#53b50a"));
        // The rent text gets the selected colour and the sell text white, matching the rent radio
        // checked above.
        sellRadio.setTextColor(Color.parseColor("#ffffff"));
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.replace(R.id.house_vp, rentFragment);
        // Recorded on the child fragment manager's back stack with no name.
        tx.addToBackStack(null);
        tx.commit();
    }

    private void initRadioButtons() {
        // Checked before the listeners are set, so this first check does not reach
        // MyCollectionRentCheckedListener.
        rentRadio.setChecked(true);
        rentRadio.setOnCheckedChangeListener(new MyCollectionRentCheckedListener(this));
        sellRadio.setOnCheckedChangeListener(new MyCollectionSellCheckedListener(this));
    }

    private void createTabFragments() {
        rentFragment = GeneratedClassUtils.getInstance(RentHouseCollectionFragment.class);
        sellFragment = GeneratedClassUtils.getInstance(SellHouseCollectionFragment.class);
    }

    @Override
    public boolean canFragmentGoback(int topFragmentIndex) {
        // Any back request removes this fragment and returns false, whatever topFragmentIndex is.
        remove();
        return false;
    }

    /**
     * Only stored here; other classes read it through getCallback.
     */
    public void setCallback(MyCollectionCallback callback) {
        this.callback = callback;
    }

    public static RentHouseCollectionFragment getRentFragment(
            MyCollectionFragment myCollectionFragment) {
        return myCollectionFragment.rentFragment;
    }

    public static SellHouseCollectionFragment getSellFragment(
            MyCollectionFragment myCollectionFragment) {
        return myCollectionFragment.sellFragment;
    }

    public static MyCollectionCallback getCallback(
            MyCollectionFragment myCollectionFragment) {
        return myCollectionFragment.callback;
    }
}
