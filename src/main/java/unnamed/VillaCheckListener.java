/*
 * Toggles villa mode on the first publishing page: checking hides the room input and puts "0" in
 * place of the room number, and unchecking restores the input and its typed value.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;

public final class VillaCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PubilshRentalFirstFragment_ fragment;

    public VillaCheckListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (paramBoolean) {
            fragment.cottageMode = 1;
            fragment.buildingName = "0";
            fragment.roomLayout.setVisibility(View.GONE);
        } else {
            fragment.cottageMode = 0;
            fragment.roomLayout.setVisibility(View.VISIBLE);
            // The room number is read back from roomEdit, so text typed before the box was checked
            // is kept.
            fragment.buildingName = fragment.roomEdit.getText().toString();
        }
    }
}
