/*
 * Handles the check box for a building with no number. Checking it sets selectedBuildingIndex to
 * 1, stores building "0" in HousePublicInfo, empties both building texts and hides buildingLayout.
 * Unchecking it stores an empty building and shows the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

public final class ExclusiveSaleV1BuildingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1BuildingCheckedListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ExclusivePubilshSaleFragmentV1 fragment = this.fragment;
        if (z) {
            fragment.selectedBuildingIndex = 1;
            HousePublicInfo.getInstance().setBuilding("0");
            fragment.buildingNameText.setText("");
            fragment.customBuildingEdit.setText("");
            fragment.buildingLayout.setVisibility(View.GONE);
            return;
        }
        // The empty value makes the V1 submit listener ask for a building number, so the user has
        // to pick or type one again.
        HousePublicInfo.getInstance().setBuilding("");
        fragment.buildingLayout.setVisibility(View.VISIBLE);
    }
}
