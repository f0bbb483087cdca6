/*
 * On tap, checks that an estate and a building are set and then loads the units of the sub-estate,
 * ignoring rapid repeat taps.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class EstateSubmitClickListener implements View.OnClickListener {
    final PubilshRentalFirstFragment_ fragment;

    public EstateSubmitClickListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()){
            if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
                fragment.showDialog("请完善小区信息");
            } else if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                fragment.showDialog("请输入座栋号");
            } else if ((fragment.estate != null) && (fragment.estate.getSubEstateId() != null)) {
                fragment.loadUnits(fragment.estate.getSubEstateId().intValue());
            } else if ((fragment.houseInfo != null) && (fragment.houseInfo.getSubEstateId() != null)) {
                fragment.loadUnits(fragment.houseInfo.getSubEstateId().intValue());
            }
        }
    }
}
