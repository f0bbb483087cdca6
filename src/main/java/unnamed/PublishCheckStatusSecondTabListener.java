/*
 * Does for the second tab what the first-tab listener does for the first. When checkingRadio
 * becomes checked, it takes the highlight color, checkedRadio goes white and the pager moves to
 * page 1. Unchecking is ignored.
 */
package unnamed;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;

public final class PublishCheckStatusSecondTabListener implements CompoundButton.OnCheckedChangeListener
{
    final PublishCheckStatusFragment fragment;

    public PublishCheckStatusSecondTabListener(PublishCheckStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.checkingRadio.setTextColor(Color.parseColor("#53b50a"));
            this.fragment.checkedRadio.setTextColor(Color.parseColor("#ffffff"));
            // Index 1 is the page that the page listener maps back to checkingRadio.
            this.fragment.pager.setCurrentItem(1);
        }
    }
}
