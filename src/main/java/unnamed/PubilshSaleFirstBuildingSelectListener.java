/*
 * Handles the building chosen in a picker on the sale publishing page. The selected index picks an
 * entry from the list passed in, and that entry decides two things: whether the fragment shows a
 * free-input box or a fixed name, and what HousePublicInfo holds as the building. Picking a fixed
 * building also empties the unit fields. Each call that gets past the null check ends by making
 * the room input focusable and clearing its focus.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

/**
 * Building picked on PubilshSaleFirstFragment; the selection is an index into the list shown.
 * "自定义" switches to free input, any other entry stores its building number and clears the unit.
 */
public final class PubilshSaleFirstBuildingSelectListener implements BaseFragment.SelectListener {

    final PubilshSaleFirstFragment fragment;

    final ArrayList<BuildingResponse> buildings;

    public PubilshSaleFirstBuildingSelectListener(PubilshSaleFirstFragment fragment, ArrayList<BuildingResponse> buildings) {
        this.fragment = fragment;
        this.buildings = buildings;
    }

    @Override
    public void onSelected(Object selectedObj) {
        // The picker delivers the index boxed as an Integer. A null result returns at once and
        // leaves the room input untouched.
        Integer id = (Integer) selectedObj;
        if (id == null) {
            return;
        }
        if (buildings != null && buildings.size() > 0) {
            // The stored building is cleared before the range check. An index past the end, for
            // example 5 with three entries, still leaves the building empty, then returns without
            // touching the room input.
            HousePublicInfo.getInstance().setBuilding("");
            if (id >= buildings.size()) {
                return;
            }
            BuildingResponse building = buildings.get(id);
            // For the custom entry the stored building stays empty until the user types one.
            if ("自定义".equals(building.getBuildingName())) {
                fragment.buildingCheckBox.setVisibility(View.VISIBLE);
                PubilshSaleFirstFragment.focusBuildingInput(fragment);
                fragment.buildingEditText.setVisibility(View.VISIBLE);
                fragment.buildingNameView.setVisibility(View.GONE);
                fragment.buildingNameView.setText("");
                PubilshSaleFirstFragment.setBuildingInputFilter(fragment);
            } else {
                fragment.buildingCheckBox.setVisibility(View.GONE);
                fragment.buildingEditText.setVisibility(View.GONE);
                fragment.buildingNameView.setVisibility(View.VISIBLE);
                fragment.buildingNameView.setText(building.getBuildingName());
                HousePublicInfo.getInstance().setBuilding(building.getBuildingNumber());
                fragment.buildingEditText.setText("");
                // Any unit chosen before is dropped: both the shown unit text and the stored unit
                // name become empty.
                fragment.unitNameView.setText("");
                PubilshSaleFirstFragment.setUnitName(fragment, "");
                PubilshSaleFirstFragment.switchToUnitNameView(fragment);
            }
        }
        // Also reached when the list is null or empty, in which case no building state changes.
        fragment.roomEditText.setFocusable(true);
        fragment.roomEditText.setFocusableInTouchMode(true);
        fragment.roomEditText.clearFocus();
    }

    @Override
    public void onCanceled() {

    }
}
