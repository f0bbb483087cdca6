/*
 * Reacts when the first tab's radio button becomes checked. It gives checkedRadio the highlight
 * color, resets checkingRadio to white and turns the fragment's pager to page 0. Unchecking does
 * nothing.
 */
package unnamed;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;

public final class PublishCheckStatusFirstTabListener implements CompoundButton.OnCheckedChangeListener
{
    final PublishCheckStatusFragment fragment;

    public PublishCheckStatusFirstTabListener(PublishCheckStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.checkedRadio.setTextColor(Color.parseColor("#53b50a"));
            this.fragment.checkingRadio.setTextColor(Color.parseColor("#ffffff"));
            this.fragment.pager.setCurrentItem(0);
        }
    }
}
