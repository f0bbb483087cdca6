/*
 * Handles a choice from the building picker, where selectedObj is an Integer index into the
 * buildings list. An entry named "自定义" switches the form to a free-text building box. Any other
 * entry shows its name, stores its building number in HousePublicInfo, and clears the unit choice.
 * Room input focus is then cleared.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

/**
 * 座栋号选择回调
 *
 */
public final class BuildingSelectListener2 implements BaseFragment.SelectListener {

    final PublishSaleFirstFragment fragment;

    final ArrayList buildings;

    public BuildingSelectListener2(PublishSaleFirstFragment fragment, ArrayList buildings) {
        this.fragment = fragment;
        this.buildings = buildings;
    }

    @Override
    public void onSelected(Object selectedObj) {
        // Any selectedObj that is not an Integer throws ClassCastException here.
        Integer id = (Integer) selectedObj;
        if (id != null) {
            if (buildings != null && buildings.size() > 0) {
                // The stored building is cleared before the bounds check. An out-of-range index
                // therefore leaves it empty and returns without resetting room focus.
                HousePublicInfo.getInstance().setBuilding("");
                // With three buildings, indexes 0 to 2 pass, and an id of 3 returns here.
                if (id >= buildings.size()) {
                    return;
                }

                // In the custom branch the shared building value stays "" until
                // BuildingNameWatcher stores typed text.
                if ("自定义".equals(((BuildingResponse) buildings.get(id)).getBuildingName())) {
                    fragment.buildingCheckBox.setVisibility(View.VISIBLE);
                    //座栋号编辑框，自定义
                    PublishSaleFirstFragment.focusBuildingInput(fragment);
                    fragment.buildingEditText.setVisibility(View.VISIBLE);
                    fragment.buildingNameText.setVisibility(View.GONE);
                    fragment.buildingNameText.setText("");
                    PublishSaleFirstFragment.setBuildingInputFilter(fragment);
                } else {
                    fragment.buildingCheckBox.setVisibility(View.GONE);
                    fragment.buildingEditText.setVisibility(View.GONE);
                    fragment.buildingNameText.setVisibility(View.VISIBLE);
                    fragment.buildingNameText.setText(((BuildingResponse) buildings.get(id)).getBuildingName());
                    // The building number, not the displayed name, is what later validation and
                    // submission read from HousePublicInfo.
                    HousePublicInfo.getInstance().setBuilding(((BuildingResponse) buildings.get(id)).getBuildingNumber());
                    // The edit text, unit label and selected unit name are cleared, so a unit
                    // chosen under the previous building is not carried over.
                    fragment.buildingEditText.setText("");
                    fragment.unitNameText.setText("");
                    PublishSaleFirstFragment.setSelectedUnitName(fragment, "");
                    PublishSaleFirstFragment.showUnitSelector(fragment);
                }
            }

            //清除焦点
            fragment.roomEditText.setFocusable(true);
            fragment.roomEditText.setFocusableInTouchMode(true);
            fragment.roomEditText.clearFocus();
        }
    }

    @Override
    public void onCanceled() {

    }
}
