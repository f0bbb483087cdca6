/*
 * Turns a three-wheel layout choice from the dialog into the room layout of the second page. It
 * reads the three picked positions and builds a label by appending each option to its unit suffix.
 * It shows that label on the house-type button, then stores the three counts and the label in the
 * shared HousePublicInfo singleton. Selections of any other dialog type, or null, are ignored.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.app.BaseFragment;

public final class LayoutSelectListener implements BaseFragment.SelectListener {
    final PubilshRentalSecondFragment fragment;

    LayoutSelectListener(PubilshRentalSecondFragment pubilshrentalsecondfragment) {
        fragment = pubilshrentalsecondfragment;
    }

    public final void onSelected(Object paramObject) {
        DialogselectModel model = (DialogselectModel)paramObject;
        if ((model != null) && (model.getType() == DialogListFragment.TYPE_THIRD_LAYOUT)) {
            // The three positions index firstRangeOptions, secondRangeOptions and
            // thirdRangeOptions, in that order.
            int i = model.getThirdFirstPosition();
            int j = model.getThirdSecondPosition();
            int k = model.getThirdThirdPosition();
            // Each option is followed by its unit from roomUnits, so options 2, 1 and 1 with units
            // A, B and C give the label 2A1B1C.
            fragment.houseTypeButton.setText(PubilshRentalSecondFragment.getDialog(fragment).firstRangeOptions[i] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[0] + PubilshRentalSecondFragment.getDialog(fragment).secondRangeOptions[j] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[1] + PubilshRentalSecondFragment.getDialog(fragment).thirdRangeOptions[k] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[2]);
            // The options must be decimal integer strings, because Integer.parseInt throws
            // NumberFormatException otherwise.
            HousePublicInfo.getInstance().setBedroomSum(Integer.parseInt(PubilshRentalSecondFragment.getDialog(fragment).firstRangeOptions[i]));
            HousePublicInfo.getInstance().setLivingRoomSum(Integer.parseInt(PubilshRentalSecondFragment.getDialog(fragment).secondRangeOptions[j]));
            HousePublicInfo.getInstance().setWcSum(Integer.parseInt(PubilshRentalSecondFragment.getDialog(fragment).thirdRangeOptions[k]));
            // The room type text is built exactly as the button label, so the two stay identical.
            HousePublicInfo.getInstance().setRoomType(PubilshRentalSecondFragment.getDialog(fragment).firstRangeOptions[i] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[0] + PubilshRentalSecondFragment.getDialog(fragment).secondRangeOptions[j] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[1] + PubilshRentalSecondFragment.getDialog(fragment).thirdRangeOptions[k] + PubilshRentalSecondFragment.getDialog(fragment).roomUnits[2]);
        }
    }

    public final void onCanceled() {
    }
}
