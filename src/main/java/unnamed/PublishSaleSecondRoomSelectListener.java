/*
 * Receives the result of the three-column room-type picker and writes it both to the fragment's
 * roomTypeButton and to the shared HousePublicInfo singleton, from which
 * PublishSaleSecondSubmitListener later reads the bedroom, living-room and WC counts.
 * PublishSaleSecondRoomTypeClickListener opens the picker with the same confirmDialog arrays, so
 * the positions it returns index straight into them.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.app.BaseFragment;

public final class PublishSaleSecondRoomSelectListener implements BaseFragment.SelectListener {
    final PublishSaleSecondFragment outerFragment;

    /**
     * Package-private. PublishSaleSecondRoomTypeClickListener creates one for each picker it
     * launches.
     */
    PublishSaleSecondRoomSelectListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onSelected(Object obj) {
        // Null or any other dialog type is ignored. i, j and k index firstRangeOptions,
        // secondRangeOptions and thirdRangeOptions, in that column order.
        DialogselectModel dialogselectmodel = (DialogselectModel) obj;
        // The positions are used without bounds checks, so they must fall inside the arrays that
        // were handed to the picker.
        if (dialogselectmodel != null && dialogselectmodel.getType() == DialogListFragment.TYPE_THIRD_LAYOUT) {
            int i = dialogselectmodel.getThirdFirstPosition();
            int j = dialogselectmodel.getThirdSecondPosition();
            int k = dialogselectmodel.getThirdThirdPosition();
            // Each option is joined with its unit label. Options "3", "2", "1" give
            // "3"+roomUnits[0]+"2"+roomUnits[1]+"1"+roomUnits[2].
            outerFragment.roomTypeButton.setText((new StringBuilder(String.valueOf(PublishSaleSecondFragment.getConfirmDialog(outerFragment).firstRangeOptions[i]))).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[0]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).secondRangeOptions[j]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[1]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).thirdRangeOptions[k]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[2]).toString());
            // Integer.parseInt needs every chosen option to be a plain integer string. Any other
            // text throws NumberFormatException here, after the button text has already changed.
            HousePublicInfo.getInstance().setBedroomSum(Integer.parseInt(PublishSaleSecondFragment.getConfirmDialog(outerFragment).firstRangeOptions[i]));
            HousePublicInfo.getInstance().setLivingRoomSum(Integer.parseInt(PublishSaleSecondFragment.getConfirmDialog(outerFragment).secondRangeOptions[j]));
            HousePublicInfo.getInstance().setWcSum(Integer.parseInt(PublishSaleSecondFragment.getConfirmDialog(outerFragment).thirdRangeOptions[k]));
            // The room type is the same joined string shown on the button, so the two stay in
            // step.
            HousePublicInfo.getInstance().setRoomType((new StringBuilder(String.valueOf(PublishSaleSecondFragment.getConfirmDialog(outerFragment).firstRangeOptions[i]))).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[0]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).secondRangeOptions[j]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[1]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).thirdRangeOptions[k]).append(PublishSaleSecondFragment.getConfirmDialog(outerFragment).roomUnits[2]).toString());
        }
    }

    /**
     * Cancelling the picker leaves the button and HousePublicInfo as they were.
     */
    @Override
    public final void onCanceled() {
    }
}
