/*
 * Handles the V1 submit tap. After filtering fast double taps, it requires estateButton text and a
 * non-empty building in HousePublicInfo, and shows a prompt for the first one missing. It then
 * loads the unit list for the sub-estate, taking the id from estateModel first and from
 * sellHouseInfo otherwise. When neither has an id, the tap does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ExclusiveSaleV1SubmitClickListener implements View.OnClickListener {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1SubmitClickListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExclusivePubilshSaleFragmentV1 fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
                fragment.showDialog("请完善小区信息");
            } else {
                if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                    fragment.showDialog("请输入座栋号");
                } else if (fragment.estateModel != null && fragment.estateModel.getSubEstateId() != null) {
                    // The id is unboxed only after its null check, so a missing id never reaches
                    // intValue.
                    fragment.loadUnitList(fragment.estateModel.getSubEstateId().intValue());
                } else if (fragment.sellHouseInfo != null && fragment.sellHouseInfo.getSubEstateId() != null) {
                    fragment.loadUnitList(fragment.sellHouseInfo.getSubEstateId().intValue());
                }
            }
        }
    }
}
