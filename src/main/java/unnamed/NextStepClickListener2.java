/*
 * Validates the estate and building, then asks the fragment to load the unit list for the
 * sub-estate. The estate model chosen on this page takes precedence over houseInfo.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class NextStepClickListener2 implements View.OnClickListener {

    final PublishSaleFirstFragment_ fragment;

    public NextStepClickListener2(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishSaleFirstFragment activeFragment = fragment;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        //小区
        if (TextUtils.isEmpty(activeFragment.estateNameButton.getText().toString())) {
            // The building check is skipped until an estate name is shown.
            activeFragment.showDialog("请完善小区信息");
        } else {//正常填写栋号的
            //座栋号为空提示
            if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                activeFragment.showDialog("请输入座栋号");
            } else if (activeFragment.estateModel != null && activeFragment.estateModel.getSubEstateId() != null) {
                //加载单元列表
                activeFragment.loadUnitList(activeFragment.estateModel.getSubEstateId());
            } else if (activeFragment.houseInfo != null && activeFragment.houseInfo.getSubEstateId() != null) {
                // Used when no estate model has been picked but houseInfo carries a sub-estate id.
                // If neither has an id, the click does nothing.
                activeFragment.loadUnitList(activeFragment.houseInfo.getSubEstateId());
            }
        }
    }
}
