/*
 * Applies a building picked on the exclusive page to its views and to the shared HousePublicInfo
 * building. The index refers to the list the picker was shown with. Unless the index is null or
 * out of range, the selector field is made focusable again and its focus cleared at the end, even
 * when the list is null or empty.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

/**
 * Building picked on the exclusive first step; the selection is an index into the list shown.
 * "自定义" switches to free input, any other entry stores its building number and clears the unit.
 */
public final class BuildingPickCallback implements BaseFragment.SelectListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    final ArrayList<BuildingResponse> buildings;

    public BuildingPickCallback(ExclusivePubilshSaleFragmentV1 fragment, ArrayList<BuildingResponse> buildings) {
        this.fragment = fragment;
        this.buildings = buildings;
    }

    @Override
    public void onSelected(Object selectedObj) {
        Integer id = (Integer) selectedObj;
        if (id == null) {
            return;
        }
        if (buildings != null && buildings.size() > 0) {
            // The stored building is cleared before the range check, so an out-of-range index
            // leaves no building stored.
            HousePublicInfo.getInstance().setBuilding("");
            if (id >= buildings.size()) {
                return;
            }
            BuildingResponse building = buildings.get(id);
            // The custom entry is matched by its display name; it shows the custom check and edit
            // box, hides and empties the name text, and leaves the stored building empty until
            // text is typed in the custom box.
            if ("自定义".equals(building.getBuildingName())) {
                fragment.customBuildingCheck.setVisibility(View.VISIBLE);
                ExclusivePubilshSaleFragmentV1.focusBuildingInput(fragment);
                fragment.customBuildingEdit.setVisibility(View.VISIBLE);
                fragment.buildingNameText.setVisibility(View.GONE);
                fragment.buildingNameText.setText("");
                ExclusivePubilshSaleFragmentV1.refreshNumberFilter(fragment);
            } else {
                fragment.customBuildingCheck.setVisibility(View.GONE);
                fragment.customBuildingEdit.setVisibility(View.GONE);
                fragment.buildingNameText.setVisibility(View.VISIBLE);
                // The visible text and the stored value differ: the view shows getBuildingName
                // while HousePublicInfo gets getBuildingNumber.
                fragment.buildingNameText.setText(building.getBuildingName());
                HousePublicInfo.getInstance().setBuilding(building.getBuildingNumber());
                // Picking a listed building empties the custom box and both unit values, so a unit
                // chosen for an earlier building is not kept.
                fragment.customBuildingEdit.setText("");
                fragment.unitNameText.setText("");
                ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, "");
                ExclusivePubilshSaleFragmentV1.hideCustomUnitInput(fragment);
            }
        }
        // Both focus flags are set before clearFocus, so the field can take focus again on a later
        // tap without holding it now.
        fragment.selectorEdit.setFocusable(true);
        fragment.selectorEdit.setFocusableInTouchMode(true);
        fragment.selectorEdit.clearFocus();
    }

    @Override
    public void onCanceled() {

    }
}
