/*
 * Keeps HouseSearchFragmentV2's radio tabs in step with its ViewPager: when a page is selected,
 * the matching radio button is checked. Scroll progress and scroll state are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;

/**
 * Swiping the pager checks the matching tab: page 0 is rent, page 1 is sale.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final HouseSearchFragmentV2 fragment;

    public PageChangeListener(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Any position other than 0 checks the sale button, so a third page would also select
        // sale.
        if (position == 0) {
            fragment.rentRadio.setChecked(true);
        } else {
            fragment.saleRadio.setChecked(true);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
