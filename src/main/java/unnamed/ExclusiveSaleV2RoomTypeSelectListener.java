/*
 * Turns the picker's three positions into a label and three counts, reading apartmentPicker from
 * the fragment for each value. Each picked option string is joined with its roomUnits label for
 * the display and the stored room type, and is parsed as an integer for the bedroom, living-room
 * and WC counts. The submit listener needs the button text to be non-empty and at least one count
 * to be non-zero.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * Handles the room-type picker result: writes the combined label to houseTypeButton and stores the
 * three counts and the label in HousePublicInfo.
 */
public final class ExclusiveSaleV2RoomTypeSelectListener implements BaseFragment.SelectListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    ExclusiveSaleV2RoomTypeSelectListener(ExclusivePubilshSaleFragmentV2 fragmentV2) {
        this.fragment = fragmentV2;
    }

    @Override
    public final void onSelected(Object object) {
        DialogselectModel dialogselectModel = (DialogselectModel)object;
        // Only a TYPE_THIRD_LAYOUT result carries the three positions read below, so null or any
        // other type leaves the form unchanged.
        if (dialogselectModel == null || (dialogselectModel.getType() != DialogListFragment.TYPE_THIRD_LAYOUT)){
            return;
        }
        // Each position is an index into the matching option array, firstRangeOptions,
        // secondRangeOptions and thirdRangeOptions in that order.
        int thirdFirstPosition = dialogselectModel.getThirdFirstPosition();
        int thirdSecondPosition = dialogselectModel.getThirdSecondPosition();
        int thirdThirdPosition = dialogselectModel.getThirdThirdPosition();
        // Joins each chosen value with its label, e.g. values "3", "2", "1" give
        // "3"+roomUnits[0]+"2"+roomUnits[1]+"1"+roomUnits[2]. The positions index the same arrays given to
        // the picker.
        this.fragment.houseTypeButton.setText(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).firstRangeOptions[thirdFirstPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[0] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).secondRangeOptions[thirdSecondPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[1] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).thirdRangeOptions[thirdThirdPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[2]);
        // Integer.parseInt means every option must be a plain integer string. Any other option
        // throws NumberFormatException here, after the button text has already changed.
        HousePublicInfo.getInstance().setBedroomSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).firstRangeOptions[thirdFirstPosition]));
        HousePublicInfo.getInstance().setLivingRoomSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).secondRangeOptions[thirdSecondPosition]));
        HousePublicInfo.getInstance().setWcSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).thirdRangeOptions[thirdThirdPosition]));
        // This stores the same joined text as the button. A choice of 0, 0 and 0 gets a non-empty
        // label but is still refused at submit, because all three counts are zero.
        HousePublicInfo.getInstance().setRoomType(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).firstRangeOptions[thirdFirstPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[0] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).secondRangeOptions[thirdSecondPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[1] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).thirdRangeOptions[thirdThirdPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).roomUnits[2]);
    }

    @Override
    public final void onCanceled() {
    }
}
