/*
 * Applies a building picked by index to the first publishing page. A regular entry shows its name
 * in the read-only text, stores its building number in the shared HousePublicInfo singleton and
 * resets the unit state. The special custom entry instead swaps in the editable input. Either way
 * the room field is made focusable again afterwards.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

public final class BuildingSelectListener implements BaseFragment.SelectListener {
    final PubilshRentalFirstFragment fragment;
    /**
     * Raw list of BuildingResponse items; the selected index refers to positions in this list.
     */
    final ArrayList buildings;

    public BuildingSelectListener(PubilshRentalFirstFragment fragment, ArrayList arrayList) {
        this.fragment  = fragment;
        buildings = arrayList;
    }

    public final void onSelected(Object arg) {
        Integer integer = (Integer) arg;
        if (integer != null) {
            if (buildings != null && buildings.size() > 0) {
                // The stored building is cleared before the index check, so an out-of-range index
                // leaves it empty and also skips the room-field reset at the end.
                HousePublicInfo.getInstance().setBuilding("");
                if (integer >= buildings.size()) {
                    return;
                }
                // The entry whose name equals this marker label switches to free text entry, and
                // its building number is not stored, so the shared building stays empty here.
                if ("自定义".equals(((BuildingResponse)buildings.get(integer)).getBuildingName())) {
                    fragment.buildingCheck.setVisibility(View.VISIBLE);
                    PubilshRentalFirstFragment.focusBuildingInput(fragment);
                    fragment.buildingEdit.setVisibility(View.VISIBLE);
                    fragment.buildingText.setVisibility(View.GONE);
                    fragment.buildingText.setText("");
                    PubilshRentalFirstFragment.setBuildingInputFilter(fragment);
                } else {
                    fragment.buildingCheck.setVisibility(View.GONE);
                    fragment.buildingEdit.setVisibility(View.GONE);
                    fragment.buildingText.setVisibility(View.VISIBLE);
                    fragment.buildingText.setText(((BuildingResponse) buildings.get(integer)).getBuildingName());
                    HousePublicInfo.getInstance().setBuilding(((BuildingResponse) buildings.get(integer)).getBuildingNumber());
                    fragment.buildingEdit.setText("");
                    fragment.unitText.setText("");
                    // Choosing a new building invalidates the previous unit, so the unit keyword
                    // is reset as well.
                    PubilshRentalFirstFragment.setKeyword(fragment, "");
                    PubilshRentalFirstFragment.showUnitText(fragment);
                }
            }
            fragment.roomEdit.setFocusable(true);
            fragment.roomEdit.setFocusableInTouchMode(true);
            fragment.roomEdit.clearFocus();
        }
    }

    public final void onCanceled() {
    }
}
