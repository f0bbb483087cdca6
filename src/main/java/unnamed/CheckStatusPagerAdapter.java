/*
 * Feeds a view pager from a fragment list the caller supplies, and takes each page title by
 * position from a fixed array of two entries.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class CheckStatusPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = new String[]{"已审核", "待审核"};
    private ArrayList<Fragment> fragments;

    public CheckStatusPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    /**
     * Position 0 is titled 已审核 and position 1 is titled 待审核; the array holds no other titles.
     */
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    /**
     * The page count comes from the fragment list, not from the title array.
     */
    public final int getCount() {
        return this.fragments.size();
    }

    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
