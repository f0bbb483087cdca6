/*
 * Opens a three-column room-type picker once fast double taps are filtered out and the fragment
 * has an apartmentPicker. The picker's three option arrays and its roomUnits labels go into a
 * DialogselectModel of type TYPE_THIRD_LAYOUT. That model is sent under "model" to a
 * DialogListFragment, and the picked positions return through
 * ExclusiveSaleV2RoomTypeSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2_;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ExclusiveSaleV2RoomTypeClickListener implements View.OnClickListener {
    final ExclusivePubilshSaleFragmentV2_ fragment;

    public ExclusiveSaleV2RoomTypeClickListener(ExclusivePubilshSaleFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExclusivePubilshSaleFragmentV2 fragment = this.fragment;
        // Without apartmentPicker there are no options to show, so the tap is ignored.
        if (!CheckDoubleClick.isFastDoubleClick() && fragment.apartmentPicker != null) {
                FragmentLauncher launcher = new FragmentLauncher();
                DialogselectModel selectorModel = new DialogselectModel();
                Bundle roomData = new Bundle();
                selectorModel.setTitleS("\u9009\u62e9\u6237\u578b");
                // The select listener acts only on this type, so both sides must agree on it.
                selectorModel.setType(DialogListFragment.TYPE_THIRD_LAYOUT);
                // These are the arrays the select listener indexes with the returned positions, so
                // they must still be the same when the choice comes back.
                selectorModel.setmThirdlabel(fragment.apartmentPicker.roomUnits);
                selectorModel.setmThirdDatas1(fragment.apartmentPicker.firstRangeOptions);
                selectorModel.setmThirdDatas2(fragment.apartmentPicker.secondRangeOptions);
                selectorModel.setmThirdDatas3(fragment.apartmentPicker.thirdRangeOptions);
                roomData.putSerializable("model", selectorModel);
                launcher.arguments = roomData;
                launcher = launcher.setPage(GeneratedClassUtils.getInstance(DialogListFragment.class));
                launcher.animated = false;
                launcher.selectListener = new ExclusiveSaleV2RoomTypeSelectListener(fragment);
                launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
                launcher.build().showPage(1);
        }
    }
}
