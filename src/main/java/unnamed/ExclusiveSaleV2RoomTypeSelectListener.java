package unnamed;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.app.BaseFragment$SelectListener;

/**
 * Handles the room-type picker result: writes the combined label to confirmButton and stores the
 * three counts and the label in HousePublicInfo.
 */
public final class ExclusiveSaleV2RoomTypeSelectListener implements BaseFragment$SelectListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    ExclusiveSaleV2RoomTypeSelectListener(ExclusivePubilshSaleFragmentV2 fragmentV2) {
        this.fragment = fragmentV2;
    }

    @Override
    public final void onSelected(Object object) {
        DialogselectModel dialogselectModel = (DialogselectModel)object;
        // Only a three-column result is used; null or any other type leaves the form unchanged.
        if (dialogselectModel == null || (dialogselectModel.getType() != DialogListFragment.TYPE_THIRD_LAYOUT)){
            return;
        }
        int thirdFirstPosition = dialogselectModel.getThirdFirstPosition();
        int thirdSecondPosition = dialogselectModel.getThirdSecondPosition();
        int thirdThirdPosition = dialogselectModel.getThirdThirdPosition();
        // Joins each chosen value with its label, e.g. values "3", "2", "1" give
        // "3"+labels[0]+"2"+labels[1]+"1"+labels[2]. The positions index the same arrays given to
        // the picker.
        this.fragment.confirmButton.setText(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).bedroomValues[thirdFirstPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[0] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).livingRoomValues[thirdSecondPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[1] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).wcValues[thirdThirdPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[2]);
        // Each value must parse as an int, otherwise parseInt throws NumberFormatException.
        HousePublicInfo.getInstance().setBedroomSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).bedroomValues[thirdFirstPosition]));
        HousePublicInfo.getInstance().setLivingRoomSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).livingRoomValues[thirdSecondPosition]));
        HousePublicInfo.getInstance().setWcSum(Integer.parseInt(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).wcValues[thirdThirdPosition]));
        // The room type stored is the same string as the button label.
        HousePublicInfo.getInstance().setRoomType(ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).bedroomValues[thirdFirstPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[0] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).livingRoomValues[thirdSecondPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[1] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).wcValues[thirdThirdPosition] + ExclusivePubilshSaleFragmentV2.getApartmentPicker(this.fragment).labels[2]);
    }

    @Override
    public final void onCanceled() {
    }
}
