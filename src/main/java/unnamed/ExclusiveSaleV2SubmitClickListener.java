/*
 * Validates the V2 sale form on a submit tap. When every check passes, it builds a
 * ReleaseSoleInfoRequest on the fragment and sends it with loadData. The checks run in a fixed
 * order, and only the first failure is shown, in a dialog with one confirm button. Values come
 * from the form's fields and buttons, from HousePublicInfo for price type and room counts, and
 * from estate, building, unit and room values already held on the fragment. The reply goes to
 * ExclusiveSaleV2SubmitDataListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2_;
import com.branetia.newhouse.model.release.request.ReleaseSoleInfoRequest;

import java.math.BigDecimal;
import java.util.UUID;

public final class ExclusiveSaleV2SubmitClickListener implements View.OnClickListener {
    final ExclusivePubilshSaleFragmentV2_ fragment;

    public ExclusiveSaleV2SubmitClickListener(ExclusivePubilshSaleFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Exactly one branch below sets this, and it is true only when no check failed.
        boolean validator ;
        ExclusivePubilshSaleFragmentV2 fragment = this.fragment;
        // The price text is parsed later with Double.valueOf, so it must be a number.
        if (TextUtils.isEmpty(fragment.priceEdit.getText().toString())
                || !StringUtil.isNumber(fragment.priceEdit.getText().toString())) {
            fragment.showDialog("请填写售价", "确认", null, null);
            validator = false;
        } else if (HousePublicInfo.getInstance().getPriceType() == 0) {
            validator = false;
            fragment.showDialog("请选择价格类型", "确认", null, null);
        } else if (TextUtils.isEmpty(fragment.houseTypeButton.getText().toString())) {
            validator = false;
            fragment.showDialog("请填写户型", "确认", null, null);
        } else if (HousePublicInfo.getInstance().getBedroomSum() == 0 && HousePublicInfo.getInstance().getLivingRoomSum() == 0 && HousePublicInfo.getInstance().getWcSum() == 0) {
            // A type text whose three counts are all zero is refused even though the button shows
            // a label.
            validator = false;
            fragment.showDialog("请选择户型", "确认", null, null);
        } else if (TextUtils.isEmpty(fragment.areaEdit.getText().toString())
                || !StringUtil.isNumber(fragment.areaEdit.getText().toString())) {
            validator = false;
            fragment.showDialog("请填写面积", "确认", null, null);
        } else if (TextUtils.isEmpty(fragment.remarkButton.getText().toString())) {
            validator = false;
            fragment.showDialog("请选择备注", "确认", null, null);
        } else if (fragment.phoneEdit.getText().toString().equals(LoginDataHolder.getCurrent().mobile)) {
            // The owner's phone may not be the logged-in agent's own mobile number.
            validator = false;
            fragment.showDialog("业主手机号不可为房源发布人", "确认", null, null);
        } else if (!TextUtils.isEmpty(fragment.ownerNameEdit.getText().toString())
                && TextUtils.isEmpty(fragment.phoneEdit.getText().toString())) {
            // Owner name and phone are optional but must come together. One without the other is
            // refused, and both empty passes.
            validator = false;
            fragment.showDialog("请填写手机号码", "确认", null, null);
        } else if (!TextUtils.isEmpty(fragment.phoneEdit.getText().toString())
                && TextUtils.isEmpty(fragment.ownerNameEdit.getText().toString())) {
            validator = false;
            fragment.showDialog("请填写业主姓名", "确认", null, null);
        } else {
            validator = true;
        }
        if (validator) {
            // A new request is built for each submit and stored on the fragment, with a fresh
            // random UUID token.
            fragment.soleInfoRequest = new ReleaseSoleInfoRequest(fragment.getActivity());
            fragment.soleInfoRequest.setToken(UUID.randomUUID().toString());
            fragment.soleInfoRequest.setAgentId(LoginDataHolder.getCurrent().userId);
            fragment.soleInfoRequest.setEstateId(fragment.estateId);
            fragment.soleInfoRequest.setSubEstateId(fragment.subEstateId);
            // Building, unit and room come from fields on the fragment, not from HousePublicInfo.
            fragment.soleInfoRequest.setBuilding(fragment.buildingNumber);
            fragment.soleInfoRequest.setUnitName(fragment.unitNumber);
            fragment.soleInfoRequest.setRoom(fragment.roomNumberStr);
            // Validation has already checked that area and price are numbers. BigDecimal.valueOf
            // uses the double's string form, so 89.5 stays 89.5 instead of a long binary
            // expansion.
            Double area = Double.valueOf(fragment.areaEdit.getText().toString());
            fragment.soleInfoRequest.setSpaceArea(BigDecimal.valueOf(area.doubleValue()));
            fragment.soleInfoRequest.setBedroomSum(HousePublicInfo.getInstance().getBedroomSum());
            fragment.soleInfoRequest.setLivingRoomSum(HousePublicInfo.getInstance().getLivingRoomSum());
            fragment.soleInfoRequest.setWcSum(HousePublicInfo.getInstance().getWcSum());
            Double sellPrice = Double.valueOf(fragment.priceEdit.getText().toString());
            fragment.soleInfoRequest.setSellPrice(BigDecimal.valueOf(sellPrice.doubleValue()));
            fragment.soleInfoRequest.setSource(1);
            fragment.soleInfoRequest.setIsSingleBudiling(fragment.isSingleBuilding);
            fragment.soleInfoRequest.setIsSingleUnit(fragment.isSingleUnit);
            fragment.soleInfoRequest.setIsVilla(fragment.isVilla);
            fragment.soleInfoRequest.setHostName(fragment.ownerNameEdit.getText().toString());
            fragment.soleInfoRequest.setHostMobile(fragment.phoneEdit.getText().toString());
            // selectedIndex holds the key from the remark picker. A value of 1 sets the only-one
            // flag and 2 sets the five-years flag, and the other flag is left unset in those
            // cases. Any other value sets both flags to 0.
            if (fragment.selectedIndex == 1) {
                fragment.soleInfoRequest.setIsOnlyOne(1);
            } else {
                if (fragment.selectedIndex == 2) {
                    fragment.soleInfoRequest.setIsFiveYears(1);
                } else {
                    fragment.soleInfoRequest.setIsOnlyOne(0);
                    fragment.soleInfoRequest.setIsFiveYears(0);
                }
            }
            // The price type is the value the radio group listener stored in HousePublicInfo,
            // already checked to be non-zero.
            fragment.soleInfoRequest.setPriceType(HousePublicInfo.getInstance().getPriceType());
            // The response class is passed so the reply arrives as the LFBaseResponse that the
            // data listener casts to.
            fragment.loadData(fragment.soleInfoRequest, LFBaseResponse.class, new ExclusiveSaleV2SubmitDataListener(fragment));
        }
    }
}
