/*
 * Concrete sell list that stores the sole type as a plain string and supplies a
 * HouseSellRecyclerAdapter bound to this fragment. All loading comes from BaseSellListFragment.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import org.androidannotations.annotations.EFragment;

import unnamed.HouseSellRecyclerAdapter;

@EFragment(R.layout.recycle_view_sell_list_fragment)
public class HouseSellListFragment extends BaseSellListFragment {

    /**
     * Defaults to "2", the same value the base class writes when parent arguments exist without
     * fromExclusive.
     */
    public String soleType = "2";

    @Override
    public final String getSoleType() {
        return soleType;
    }

    @Override
    public final void setSoleType(String soleType) {
        this.soleType = soleType;
    }

    @Override
    public BottomRefreshRecyclerAdapter getAdapter() {
        return new HouseSellRecyclerAdapter(this);
    }
}
