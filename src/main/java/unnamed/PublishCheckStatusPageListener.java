/*
 * Keeps the two tab radio buttons in step with the fragment's pager. When a page is selected, the
 * matching radio is checked and the two buttons swap the highlight and white colors. The scroll
 * and scroll-state callbacks are left empty.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;

public final class PublishCheckStatusPageListener implements ViewPager.OnPageChangeListener
{
    final PublishCheckStatusFragment fragment;

    public PublishCheckStatusPageListener(PublishCheckStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onPageScrollStateChanged(int i) {
    }

    public void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Page 0 maps to checkedRadio and page 1 maps to checkingRadio. Any other position leaves both
     * buttons as they are. These are the same page indices the tab listeners pass to
     * setCurrentItem.
     */
    public void onPageSelected(int position) {
        switch (position) {
            case 0: {
                this.fragment.checkedRadio.setChecked(true);
                this.fragment.checkedRadio.setTextColor(Color.parseColor("#53b50a"));
                this.fragment.checkingRadio.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            case 1: {
                this.fragment.checkingRadio.setChecked(true);
                this.fragment.checkingRadio.setTextColor(Color.parseColor("#53b50a"));
                this.fragment.checkedRadio.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
        }
    }
}
