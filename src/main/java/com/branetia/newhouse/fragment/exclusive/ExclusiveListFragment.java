/*
 * List fragment for exclusive listings built on BaseSellListFragment. It supplies the sole-type
 * value the base class reads and the adapter it shows, whose row clicks go to
 * ExclusiveListOpenDetailListener.
 */
package com.branetia.newhouse.fragment.exclusive;

import com.branetia.newhouse.fragment.house.sell.fragment.BaseSellListFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import org.androidannotations.annotations.EFragment;

import unnamed.ExclusiveListAdapter;
import unnamed.ExclusiveListOpenDetailListener;

@EFragment(2130903125)
public class ExclusiveListFragment extends BaseSellListFragment {

    /**
     * Starts as "1"; setSoleType replaces it and getSoleType returns the current value.
     */
    public String type = "1";

    @Override
    public String getSoleType() {
        return type;
    }

    @Override
    public void setSoleType(String value) {
        type = value;
    }


    @Override
    public BottomRefreshRecyclerAdapter getAdapter() {
        // A new adapter is built on each call, each with its own click listener bound to this
        // fragment.
        ExclusiveListAdapter adapter = new ExclusiveListAdapter(this);
        adapter.setOnRecyclerClickListener(new ExclusiveListOpenDetailListener(this));
        return adapter;
    }
}
