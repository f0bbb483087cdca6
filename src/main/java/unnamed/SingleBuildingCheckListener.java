/*
 * Toggles single-building mode on the first publishing page. Checking stores "0" as the shared
 * building, sets buildingMode to 1, clears both building fields and hides the estate layout.
 * Unchecking clears the shared building and shows the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;

public final class SingleBuildingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PubilshRentalFirstFragment_ fragment;

    public SingleBuildingCheckListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        PubilshRentalFirstFragment fragment = this.fragment;

        if (paramBoolean) {
            HousePublicInfo.getInstance().setBuilding("0");
            fragment.buildingMode = 1;
            fragment.buildingText.setText("");
            fragment.buildingEdit.setText("");
            fragment.estateLayout.setVisibility(View.GONE);
        } else {
            // An empty building makes the building checks in EstateSubmitClickListener and
            // RentHouseCheckClickListener prompt again until a building is picked.
            HousePublicInfo.getInstance().setBuilding("");
            fragment.estateLayout.setVisibility(View.VISIBLE);
        }
    }
}
