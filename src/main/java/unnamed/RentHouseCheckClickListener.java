/*
 * Validates the first publishing page and sends a check asking whether the house is already
 * rented. Estate, building and room must all be non-empty, and the first empty one is named in a
 * dialog. The request is then filled from the estate or the house info. A bundle holding the same
 * data plus the three mode flags is built alongside it. The response goes to
 * RentalSecondNavListener, which receives that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;
import com.branetia.newhouse.model.release.request.CheckHouseIsRentRequest;
import com.elvitor.framework.util.CheckDoubleClick;

public final class RentHouseCheckClickListener implements View.OnClickListener {
    final PubilshRentalFirstFragment_ fragment;

    public RentHouseCheckClickListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2041");
            // flag stays true only if all three checks pass, and only the first missing value is
            // reported.
            boolean flag = true;
            if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
                flag = false;
                fragment.showDialog("请填写小区", "确认", null, null);
            } else if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                flag = false;
                fragment.showDialog("请填写座栋号", "确认", null, null);
            } else if (TextUtils.isEmpty(fragment.buildingName)) {
                flag = false;
                fragment.showDialog("请填写室号", "确认", null, null);
            }

            if (flag) {
                Bundle bundle = new Bundle();
                CheckHouseIsRentRequest localCheckHouseIsRentRequest = new CheckHouseIsRentRequest(fragment.getActivity());
                // House info supplies the sub-estate id only when no estate was picked; a picked
                // estate that has an id wins otherwise, and a picked estate without one sets no id
                // at all.
                if ((fragment.estate == null) && (fragment.houseInfo != null)) {
                    localCheckHouseIsRentRequest.setSubEstateId(fragment.houseInfo.getSubEstateId());
                } else if ((fragment.estate != null) && (fragment.estate.getSubEstateId() != null) && (fragment.houseInfo == null)) {
                    localCheckHouseIsRentRequest.setSubEstateId(fragment.estate.getSubEstateId());
                } else if ((fragment.estate != null) && (fragment.estate.getSubEstateId() != null)) {
                    localCheckHouseIsRentRequest.setSubEstateId(fragment.estate.getSubEstateId());
                }
                localCheckHouseIsRentRequest.setBuildingName(HousePublicInfo.getInstance().getBuilding());
                localCheckHouseIsRentRequest.setRoom(fragment.buildingName);
                // The unit keyword is "0" while the single-unit box is checked.
                localCheckHouseIsRentRequest.setUnitName(fragment.keyword);
                // Bundle keys are added only for non-empty values, so the next page may find them
                // absent.
                if (!TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
                    bundle.putString("mBuildingNumber", HousePublicInfo.getInstance().getBuilding());
                }
                if (!TextUtils.isEmpty(fragment.buildingName)) {
                    bundle.putString("mRoomNumberStr", fragment.buildingName);
                }
                if (!TextUtils.isEmpty(fragment.keyword)) {
                    bundle.putString("mUnitNumber", fragment.keyword);
                }
                // A picked estate's ids go into the bundle, else houseInfo's when set. A missing
                // sub-estate id is sent as 0.
                if ((fragment.estate == null) && (fragment.houseInfo != null)) {
                    bundle.putInt("mEstateId", fragment.houseInfo.getEstateId());
                    bundle.putInt("mSubEstateId", fragment.houseInfo.getSubEstateId() != null ? fragment.houseInfo.getSubEstateId().intValue() : 0);
                } else if (fragment.estate != null) {
                    bundle.putInt("mEstateId", fragment.estate.getEstateId() == null ? 0 : fragment.estate.getEstateId().intValue());
                    bundle.putInt("mSubEstateId", fragment.estate.getSubEstateId() != null ? fragment.estate.getSubEstateId().intValue() : 0);
                }
                // houseInfo is put into the bundle even when it is null.
                bundle.putParcelable("rentHouseInfo", fragment.houseInfo);
                // Each of the three mode flags is 1 once its matching box has been checked.
                bundle.putInt("isSingleBuilding", fragment.buildingMode);
                bundle.putInt("isSingleUnit", fragment.unitMode);
                bundle.putInt("isVilla", fragment.cottageMode);
                // The response is parsed as LFBaseResponse and passed, together with the bundle,
                // to RentalSecondNavListener.
                fragment.loadData(localCheckHouseIsRentRequest, LFBaseResponse.class, new RentalSecondNavListener(fragment, bundle));
            }
        }
    }
}
