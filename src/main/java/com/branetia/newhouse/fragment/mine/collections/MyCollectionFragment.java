/*
 * Holds the views and the two child list fragments of a collections screen with a rent tab and a
 * sell tab. A subclass binds the views and fills the two child fields, and classes in other
 * packages read those fields through the static getters.
 */
package com.branetia.newhouse.fragment.mine.collections;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.mine_my_collections_frame_layout)
public class MyCollectionFragment extends LFFragment {
    @ViewById(R.id.title_view)
    public TopTitleView titleView;

    @ViewById(R.id.rg_main_table)
    public RadioGroup radioGroup;

    @ViewById(R.id.table1)
    public RadioButton rentButton;

    @ViewById(R.id.table2)
    public RadioButton sellButton;

    RentHouseCollectionFragment rentFragment;
    SellHouseCollectionFragment sellFragment;

    /**
     * The child fields are package-private, so classes outside this package reach them only
     * through these getters. Either getter can return null when that list was never created.
     */
    public static RentHouseCollectionFragment getRentFragment(MyCollectionFragment fragment) {
        return fragment.rentFragment;
    }

    public static SellHouseCollectionFragment getSellFragment(MyCollectionFragment fragment) {
        return fragment.sellFragment;
    }

    @Override
    public boolean canFragmentGoback(int code) {
        // The inherited remove() runs on every back request, whatever code is passed in.
        remove();
        return false;
    }

}
