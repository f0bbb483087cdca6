/*
 * Validates the second rental form and, if every check passes, builds a rent publishing request
 * and sends it through the fragment's loadData with a PublishResponseListener. The checks run in a
 * fixed order inside the labelled validation block and stop at the first failure, which shows a
 * dialog. While it walks the contact rows, the code also rebuilds the fragment's ownerText and
 * phoneText as comma-joined lists, which become the request's host name and mobile fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment_;
import com.branetia.newhouse.model.release.request.PublishRentRequest;
import com.branetia.newhouse.model.release.response.PublishResponse;
import com.elvitor.framework.util.CheckDoubleClick;

import java.math.BigDecimal;
import java.util.UUID;

public final class SubmitRentalClickListener implements View.OnClickListener {
  final PubilshRentalSecondFragment_ fragment;

  public SubmitRentalClickListener(final PubilshRentalSecondFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PubilshRentalSecondFragment fragment = this.fragment;
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    // valid stays true only when no check fails, and it alone decides whether the request is sent.
    boolean valid = true;
    // validation stops at the first invalid field
    validation: {
      // These single-row name and phone checks read ownerInput and phoneInput as they stand,
      // before the loop below repoints them. With two or more rows, both checks are skipped.
      if (fragment.contactRows.size() <= 1 && TextUtils.isEmpty(fragment.ownerInput.getText().toString())) {
        fragment.showDialog("请填写业主姓名", "确认", null, null);
        valid = false;
      } else if (fragment.contactRows.size() <= 1 && TextUtils.isEmpty(fragment.phoneInput.getText().toString())) {
        fragment.showDialog("请填写业主手机", "确认", null, null);
        valid = false;
      } else if (TextUtils.isEmpty(fragment.priceEdit.getText().toString())
          || !StringUtil.isNumber(fragment.priceEdit.getText().toString())) {
        fragment.showDialog("请填写租金", "确认", null, null);
        valid = false;
      } else if (TextUtils.isEmpty(fragment.houseTypeButton.getText().toString())) {
        fragment.showDialog("请填写户型", "确认", null, null);
        valid = false;
      } else if (TextUtils.isEmpty(fragment.areaEdit.getText().toString())
          || !StringUtil.isNumber(fragment.areaEdit.getText().toString())) {
        fragment.showDialog("请填写面积", "确认", null, null);
        valid = false;
      } else {
        fragment.ownerText = new StringBuffer();
        fragment.phoneText = new StringBuffer();
        int i = 0;
        // The loop leaves ownerInput and phoneInput pointing at the last row it visited, and those
        // references stay on the fragment after this click.
        for (View contact : fragment.contactRows) {
          fragment.ownerInput = (EditText) contact.findViewById(R.id.include_owners_name);
          fragment.phoneInput = (EditText) contact.findViewById(R.id.include_owners_phone);
          String ownerStr = fragment.ownerInput.getText().toString();
          String phoneStr = fragment.phoneInput.getText().toString();
          if (fragment.contactRows.size() <= 1 && TextUtils.isEmpty(ownerStr)) {
            fragment.showDialog("请填写业主姓名", "确定", null, null);
            valid = false;
            break validation;
          } else if (fragment.contactRows.size() <= 1 && TextUtils.isEmpty(phoneStr)) {
            fragment.showDialog("请填写业主号码", "确定", null, null);
            valid = false;
            break validation;
          } else if (StringUtil.isBlank(ownerStr) && StringUtil.isBlank(phoneStr)) {
            continue;
          } else if ((!StringUtil.isBlank(ownerStr) && StringUtil.isBlank(phoneStr))
              || (StringUtil.isBlank(ownerStr) && !StringUtil.isBlank(phoneStr))) {
            fragment.showDialog("备选业主信息不完整", "确定", null, null);
            valid = false;
            break validation;
          } else if (!StringUtil.isBlank(phoneStr)
              && ("," + fragment.phoneText.toString()).contains("," + phoneStr + ",")) {
            fragment.showDialog("备选手机不合格");
            valid = false;
            break validation;
          } else {
            // Both branches append the same text, so each accepted row adds "name," and "phone,"
            // whatever the value of i.
            if (i == 0) {
              fragment.ownerText.append(ownerStr);
              fragment.ownerText.append(",");
              fragment.phoneText.append(phoneStr);
              fragment.phoneText.append(",");
            } else {
              fragment.ownerText.append(ownerStr);
              fragment.ownerText.append(",");
              fragment.phoneText.append(phoneStr);
              fragment.phoneText.append(",");
            }
            i++;
          }
        }
        // Removes the trailing comma, so rows A/11 and B/22 give "A,B" and "11,22". A string of
        // length one is left as it is.
        if (fragment.ownerText.length() > 1) {
          fragment.ownerText.deleteCharAt(fragment.ownerText.length() - 1);
        }
        if (fragment.phoneText.length() > 1) {
          fragment.phoneText.deleteCharAt(fragment.phoneText.length() - 1);
        }
      }
    }
    if (valid) {
      fragment.rentRequest = new PublishRentRequest(fragment.getActivity());
      // A new random token is generated for every submission that passes validation.
      fragment.rentRequest.setToken(UUID.randomUUID().toString());
      fragment.rentRequest.setUserId(LoginDataHolder.getCurrent().userId);
      fragment.rentRequest.setEstateId(fragment.estateId);
      fragment.rentRequest.setSubEstateId(fragment.subEstateId);
      fragment.rentRequest.setBuilding(fragment.buildingNumber);
      fragment.rentRequest.setRoom(fragment.roomNumber);
      fragment.rentRequest.setUnitName(fragment.unitNumber);
      // Validation has already checked that area and rent are finite numbers.
      Double area = Double.valueOf(fragment.areaEdit.getText().toString());
      // BigDecimal.valueOf goes through Double.toString, so an area typed as 85.5 is stored as
      // exactly 85.5 rather than the double's long binary expansion. The rent below is converted
      // the same way.
      fragment.rentRequest.setSpaceArea(BigDecimal.valueOf(area));
      // The room counts come from the HousePublicInfo singleton rather than from this form, so the
      // request carries whatever that shared instance holds at submit time.
      fragment.rentRequest.setBedroomSum(HousePublicInfo.getInstance().getBedroomSum());
      fragment.rentRequest.setLivingRoomSum(HousePublicInfo.getInstance().getLivingRoomSum());
      fragment.rentRequest.setWcSum(HousePublicInfo.getInstance().getWcSum());
      Double total = Double.valueOf(fragment.priceEdit.getText().toString());
      fragment.rentRequest.setRentPrice(BigDecimal.valueOf(total));
      fragment.rentRequest.setBalconySum(0);
      fragment.rentRequest.setHostName(fragment.ownerText.toString());
      fragment.rentRequest.setHostMobile(fragment.phoneText.toString());
      fragment.rentRequest.setSource(1);
      fragment.rentRequest.setIsSingleBudiling(fragment.isSingleBuilding);
      fragment.rentRequest.setIsSingleUnit(fragment.isSingleUnit);
      fragment.rentRequest.setIsVilla(fragment.isVilla);
      fragment.loadData(fragment.rentRequest, PublishResponse.class,
          new PublishResponseListener(fragment));
    }
  }
}
