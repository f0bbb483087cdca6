/*
 * Container fragment for the exclusive list screen: it inflates a layout with a title bar, a
 * filter slot and a list slot. The filter (HouseFilterFragment) and the list
 * (ExclusiveListFragment) are placed through FragmentLauncher into the activity's fragment
 * manager, or reused when that manager already holds them. Filter selections go to an
 * ExclusiveListRootSelectListener and title clicks to an ExclusiveListRootTitleListener, both
 * bound to this fragment. The list fragment is kept in sellListFragment, which other code reads
 * through the static getSellListFragment.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.HouseFilterFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.BaseSellListFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import unnamed.FragmentLauncher;
import unnamed.ExclusiveListRootTitleListener;
import unnamed.ExclusiveListRootSelectListener;

public class ExclusiveListRootFragment extends LFFragment {
    private static final String TAG = ExclusiveListFragment.class.getSimpleName();

    private BaseSellListFragment sellListFragment;

    /**
     * Static accessor that returns null until this fragment's onCreateView has stored a list
     * fragment.
     */
    public static BaseSellListFragment getSellListFragment(ExclusiveListRootFragment fragment) {
        return fragment.sellListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130903108, null);

        ((TopTitleView) view.findViewById(R.id.exclusive_list_title)).setTitleOnClikListener(new ExclusiveListRootTitleListener(this));

        // The filter goes into container_condition with a select listener. The list goes into
        // container below.
        // After a recreation the activity's manager has restored both; they are reused, not added
        // again.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentLauncher launcher;
        // A restored filter only needs its select listener set again, because the listener object
        // is not restored with the fragment.
        Fragment restoredFilter = manager.findFragmentById(R.id.container_condition);
        if (restoredFilter instanceof HouseFilterFragment) {
            ((HouseFilterFragment) restoredFilter).setSelectListener(new ExclusiveListRootSelectListener(this));
        } else {
            // A new filter gets its select listener through the launcher rather than through
            // setSelectListener.
            LFFragment frag = GeneratedClassUtils.getInstance(HouseFilterFragment.class);

            frag.setBackOp(null);

            launcher = new FragmentLauncher().setPage(frag);
            launcher.selectListener = new ExclusiveListRootSelectListener(this);
            launcher.fragmentManager = manager;
            launcher = launcher.setContainerId(R.id.container_condition).build();
            launcher.showPage(1);
        }


        // A restored fragment is accepted if it is any BaseSellListFragment, not only an
        // ExclusiveListFragment.
        Fragment restoredList = manager.findFragmentById(R.id.container);
        if (restoredList instanceof BaseSellListFragment) {
            sellListFragment = (BaseSellListFragment) restoredList;
        } else {
            // The new list fragment is stored in sellListFragment before it is launched, so
            // getSellListFragment returns it right away.
            sellListFragment = (BaseSellListFragment) GeneratedClassUtils.getInstance(ExclusiveListFragment.class);
            sellListFragment.setBackOp(null);

            launcher = new FragmentLauncher().setPage(sellListFragment);
            launcher.fragmentManager = manager;

            launcher = launcher.setContainerId(R.id.container).build();
            launcher.showPage(1);
        }

        return view;
    }
}
