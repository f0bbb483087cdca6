/*
 * Checks the form in a fixed order and shows the first problem as a dialog: first an empty estate
 * button text, then an empty building in HousePublicInfo. Only when both are set is the unit list
 * loaded. It uses the sub-estate id of the selected estate if there is one, else that of
 * sellHouseInfo; with neither, the click does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

/**
 * Unit text of PubilshSaleFirstFragment: estate and building must be set, then the building's
 * units are loaded.
 */
public final class UnitNameClickListener implements View.OnClickListener {

    final PubilshSaleFirstFragment_ fragment;

    public UnitNameClickListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PubilshSaleFirstFragment activeFragment = fragment;
        // Fast repeat taps return before any check, so neither a dialog nor a request is doubled.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(activeFragment.estateButton.getText().toString())) {
            activeFragment.showDialog("请完善小区信息");
        } else if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
            activeFragment.showDialog("请输入座栋号");
        } else if (activeFragment.selectedEstate != null) {
            activeFragment.loadUnitList(activeFragment.selectedEstate.getSubEstateId());
        } else if (activeFragment.sellHouseInfo != null && activeFragment.sellHouseInfo.getSubEstateId() != null) {
            activeFragment.loadUnitList(activeFragment.sellHouseInfo.getSubEstateId().intValue());
        }
    }
}
