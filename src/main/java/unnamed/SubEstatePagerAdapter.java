/*
 * Serves the fragments of the list it was given as pager pages. A page position maps straight to a
 * list index and the page count is the list size, so the order of the list sets the order of the
 * pages.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;

import java.util.List;

/**
 * Pages of the sub-estate result: rent first, then sale.
 */
public final class SubEstatePagerAdapter extends FragmentPagerAdapter {

    final HouseSearchFragmentV2 fragment;
    private final List<Fragment> fragments;

    public SubEstatePagerAdapter(HouseSearchFragmentV2 fragment, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the list size throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
