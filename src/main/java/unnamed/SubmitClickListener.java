/*
 * Validates the first publishing step and sends a house-sale check request. Estate name, building
 * and room are checked in that order, and only the first missing one is reported. When all are
 * present, a CheckHouseIsSaleRequest and a Bundle are filled from fragment state and the shared
 * HousePublicInfo building. The request goes out through loadData with OpenSecondStepListener,
 * which opens the second step on success.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;
import com.branetia.newhouse.model.release.request.CheckHouseIsSaleRequest;
import com.elvitor.framework.util.CheckDoubleClick;

/**
 * 下一步按钮点击事件
 *
 */
public final class SubmitClickListener implements View.OnClickListener {

    final PublishSaleFirstFragment_ fragment;

    public SubmitClickListener(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishSaleFirstFragment activeFragment = fragment;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Stays true only if all three required checks pass; any dialog shown above sets it to
        // false.
        boolean canSubmit = true;
        //小区名字，必填
        if (TextUtils.isEmpty(activeFragment.estateNameButton.getText().toString())) {
            activeFragment.showDialog("请填写小区", "确认", null, null);
            canSubmit = false;
        } else {
            //座栋号，必填
            if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                activeFragment.showDialog("请填写座栋号", "确认", null, null);
                canSubmit = false;
            } else {
                //房屋号，必填
                if (TextUtils.isEmpty(activeFragment.searchKeyword)) {
                    activeFragment.showDialog("请填写室号", "确认", null, null);
                    canSubmit = false;
                }
            }
        }

        if (canSubmit) {
            //埋点
            AnalyticsTracker.onEvent(activeFragment.getActivity(), "C2049");

            // Final so OpenSecondStepListener can hold it and pass it to the second page.
            final Bundle bundle = new Bundle();
            CheckHouseIsSaleRequest request = new CheckHouseIsSaleRequest(activeFragment.getActivity());

            //小区ID
            if (activeFragment.estateModel == null && activeFragment.houseInfo != null) {
                //通过入口进入，结果没有选择小区来
                request.setSubEstateId(activeFragment.houseInfo.getSubEstateId());
                // Used when no estate was picked on this page but houseInfo exists. The sub-estate
                // id is then taken from houseInfo.
                bundle.putInt("mEstateId", activeFragment.houseInfo.getEstateId());
                // A null sub-estate id is stored in the bundle as 0.
                bundle.putInt("mSubEstateId",
                        activeFragment.houseInfo.getSubEstateId() != null ? activeFragment.houseInfo.getSubEstateId() : 0);
            } else if (activeFragment.estateModel != null && activeFragment.estateModel.getSubEstateId() != null) {
                //通过切换小区（也包括从记录进入后重新选择小区）
                request.setSubEstateId(activeFragment.estateModel.getSubEstateId());
                // A null estate id becomes 0. For example, estateId null with subEstateId 12 gives
                // mEstateId 0 and mSubEstateId 12.
                bundle.putInt("mEstateId",
                        activeFragment.estateModel.getEstateId() == null
                                ? 0 : activeFragment.estateModel.getEstateId());
                // If both estateModel and houseInfo are null, or estateModel has no sub-estate id,
                // neither branch runs. The request then has no sub-estate id and the bundle lacks
                // both id keys.
                bundle.putInt("mSubEstateId",
                        activeFragment.estateModel.getSubEstateId() != null ?
                                activeFragment.estateModel.getSubEstateId() : 0);
            }

            //座栋号
            if (!TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                // The building passed validation above, so this branch always runs here, including
                // "0" from the single-building checkbox.
                request.setBuildingName(HousePublicInfo.getInstance().getBuilding());
                bundle.putString("mBuildingNumber", HousePublicInfo.getInstance().getBuilding());
            }

            //室号
            if (!TextUtils.isEmpty(activeFragment.searchKeyword)) {
                // The room also passed validation, so it is always set. It may be "0" from the
                // villa checkbox.
                request.setRoom(activeFragment.searchKeyword);
                bundle.putString("mRoomNumberStr", activeFragment.searchKeyword);
            }

            //单元号
            if (!TextUtils.isEmpty(activeFragment.selectedUnitName)) {
                // The unit is optional. An empty selectedUnitName leaves mUnitNumber out of the
                // bundle and the unit out of the request.
                request.setUnitName(activeFragment.selectedUnitName);
                bundle.putString("mUnitNumber", activeFragment.selectedUnitName);
            }

            // houseInfo may be null here, and putParcelable then stores null under
            // "sellHouseInfo".
            bundle.putParcelable("sellHouseInfo", activeFragment.houseInfo);
            // The flags carry the current values of singleBuildingFlag, unitEmptyFlag and
            // cottageFlag.
            bundle.putInt("singleBuilding", activeFragment.singleBuildingFlag);
            bundle.putInt("singleUnit", activeFragment.unitEmptyFlag);
            bundle.putInt("villa", activeFragment.cottageFlag);

            // The reply is parsed as LFBaseResponse, and OpenSecondStepListener decides from it
            // whether the second step opens.
            activeFragment.loadData(request, LFBaseResponse.class, new OpenSecondStepListener(activeFragment, bundle));
        }
    }
}
