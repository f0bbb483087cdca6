/*
 * Tracks the villa checkbox, whose flag goes to the second step as "villa". Checking it sets
 * cottageFlag to 1, hides the room row and uses "0" as the room number. Unchecking it restores the
 * row and takes the room number from the room edit text.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;

public final class NoRoomNumberCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PublishSaleFirstFragment_ fragment;

    public NoRoomNumberCheckListener(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PublishSaleFirstFragment activeFragment = fragment;
        if (isChecked) {
            //别墅状态维护
            activeFragment.cottageFlag = 1;
            // "0" makes SubmitClickListener's non-empty room check pass, and "0" is sent as the
            // room.
            activeFragment.searchKeyword = "0";
            activeFragment.roomLayout.setVisibility(View.GONE);
        } else {
            activeFragment.cottageFlag = 0;
            activeFragment.roomLayout.setVisibility(View.VISIBLE);
            // If the room box is empty, searchKeyword becomes empty and submission will demand a
            // room number.
            activeFragment.searchKeyword = activeFragment.roomEditText.getText().toString();
        }
    }
}
