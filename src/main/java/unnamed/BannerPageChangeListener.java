/*
 * Keeps the banner's dot indicators in step with the pager. On each page selection it disables the
 * previously active indicator, enables the one for the new page and records the new index on the
 * fragment.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
  final PublishHouseSourceFragment fragment;

  public BannerPageChangeListener(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageScrolled(final int position, final float positionOffset,
      final int positionOffsetPixels) {}

  @Override
  public final void onPageSelected(final int position) {
    // With no announcements or only one, the indicators and the stored index are left untouched.
    if (PublishHouseSourceFragment.getAnnouncements(fragment) != null
        && PublishHouseSourceFragment.getAnnouncements(fragment).size() > 1) {
      // Pager positions grow without bound, so they are folded onto the list: position 10 with 4
      // announcements gives index 2.
      int index = position % PublishHouseSourceFragment.getAnnouncements(fragment).size();
      if (fragment.indicatorLayout != null) {
        // 取消之前位置的Indicator
        if (fragment.indicatorLayout.getChildAt(
            PublishHouseSourceFragment.getCurrentIndex(fragment)) != null) {
          fragment.indicatorLayout
              .getChildAt(PublishHouseSourceFragment.getCurrentIndex(fragment)).setEnabled(false);
        }
        // 选中当前位置的Indicator
        if (fragment.indicatorLayout.getChildAt(index) != null) {
          fragment.indicatorLayout.getChildAt(index).setEnabled(true);
        }
        PublishHouseSourceFragment.setCurrentIndex(fragment, index);
      }
    }
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {}
}
