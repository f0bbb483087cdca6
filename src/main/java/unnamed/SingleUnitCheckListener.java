/*
 * Toggles single-unit mode on the first publishing page. Checking sets unitMode to 1, uses "0" as
 * the unit keyword, clears both unit fields and hides the unit layout. Unchecking empties the
 * keyword and shows the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;

public final class SingleUnitCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PubilshRentalFirstFragment_ fragment;

    public SingleUnitCheckListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (paramBoolean) {
            fragment.unitMode = 1;
            // RentHouseCheckClickListener then sends this "0" keyword as the unit name.
            fragment.keyword = "0";
            fragment.unitText.setText("");
            fragment.unitEdit.setText("");
            fragment.unitLayout.setVisibility(View.GONE);
        } else {
            fragment.keyword = "";
            fragment.unitLayout.setVisibility(View.VISIBLE);
        }
    }
}
