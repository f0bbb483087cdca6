/*
 * Opens a DialogListFragment as a three-column room-type picker on click, feeding it the option
 * arrays and unit labels held by the fragment's confirmDialog. The result comes back to
 * PublishSaleSecondRoomSelectListener, which indexes those same arrays.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment_;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishSaleSecondRoomTypeClickListener implements View.OnClickListener {
    final PublishSaleSecondFragment_ outerFragment;

    public PublishSaleSecondRoomTypeClickListener(PublishSaleSecondFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PublishSaleSecondFragment publishsalesecondfragment = outerFragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // Opens the three-column room-type picker. It does nothing until confirmDialog has
            // been loaded.
            if (publishsalesecondfragment.confirmDialog != null) {
                FragmentLauncher fragmentlauncher = new FragmentLauncher();
                DialogselectModel dialogselectmodel = new DialogselectModel();
                Bundle bundle = new Bundle();
                // The title, layout type and data travel inside one serializable DialogselectModel
                // under the "model" key of the launch arguments.
                dialogselectmodel.setTitleS("\u9009\u62e9\u6237\u578b");
                dialogselectmodel.setType(DialogListFragment.TYPE_THIRD_LAYOUT);
                // Labels come from roomUnits and the columns from the three range arrays, in the
                // order the select listener reads them back.
                dialogselectmodel.setmThirdlabel(publishsalesecondfragment.confirmDialog.roomUnits);
                dialogselectmodel.setmThirdDatas1(publishsalesecondfragment.confirmDialog.firstRangeOptions);
                dialogselectmodel.setmThirdDatas2(publishsalesecondfragment.confirmDialog.secondRangeOptions);
                dialogselectmodel.setmThirdDatas3(publishsalesecondfragment.confirmDialog.thirdRangeOptions);
                bundle.putSerializable("model", dialogselectmodel);
                fragmentlauncher.arguments = bundle;
                fragmentlauncher = fragmentlauncher.setPage(GeneratedClassUtils.getInstance(DialogListFragment.class));
                // A new select listener for each launch receives the picked positions.
                fragmentlauncher.selectListener = new PublishSaleSecondRoomSelectListener(publishsalesecondfragment);
                fragmentlauncher.fragmentManager = publishsalesecondfragment.getActivity().getSupportFragmentManager();
                // Shows the picker through the activity's support fragment manager. The argument 1
                // differs from the 3 passed in PublishSaleSecondTopTitleListener and
                // PublishSaleSecondBackDialogListener.
                fragmentlauncher.build().showPage(1);
            }
        }
    }
}
