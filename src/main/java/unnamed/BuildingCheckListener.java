/*
 * Keeps the fragment's single-building flag, the shared HousePublicInfo building and the estate
 * layout's visibility in step with the check box.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * "Single building" box of PubilshSaleFirstFragment: checked stores building "0" and hides the
 * building row; unchecked clears the building and shows the row again.
 */
public final class BuildingCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PubilshSaleFirstFragment_ fragment;

    public BuildingCheckListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PubilshSaleFirstFragment activeFragment = fragment;
        if (isChecked) {
            activeFragment.singleBuildingFlag = 1;
            // Building "0" is non-empty, so checkHouse's building check passes without a building
            // being typed or picked.
            HousePublicInfo.getInstance().setBuilding("0");
            // Both building views are emptied; BuildingTextWatcher skips empty text, so clearing
            // the edit box leaves the stored "0" in place.
            activeFragment.buildingNameView.setText("");
            activeFragment.buildingEditText.setText("");
            activeFragment.estateLayout.setVisibility(View.GONE);
        } else {
            activeFragment.singleBuildingFlag = 0;
            // Unchecking empties the stored building, so one must be picked or typed again before
            // the next step.
            HousePublicInfo.getInstance().setBuilding("");
            activeFragment.estateLayout.setVisibility(View.VISIBLE);
        }
    }
}
