/*
 * Pages a fixed list of fragments: count and items come straight from the list given to the
 * constructor, and titles come from a one-entry array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.branetia.newhouse.fragment.house.HouseBaseMainFragment;

import java.util.ArrayList;

public final class HouseBaseMainPagerAdapter extends FragmentPagerAdapter {

	public HouseBaseMainPagerAdapter(
			HouseBaseMainFragment fragment, 
			FragmentManager fm,
			ArrayList fragments) {
		super(fm);
		this.fragment = fragment;
		this.fragments = fragments;
	}
	final HouseBaseMainFragment fragment;
	private ArrayList<Fragment> fragments;
	/**
	 * Only index 0 has a title, so getPageTitle throws ArrayIndexOutOfBoundsException for any
	 * other position, even if the list holds more fragments.
	 */
	private final String[] titles = { "出售" };

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
