/*
 * Opens the room-layout picker for the rental form, ignoring rapid repeat taps. It packs the
 * fragment's dialog data into a serializable model of the three-column dialog type: the room unit
 * labels plus three option lists. It then launches the list dialog fragment with that model and
 * routes the user's choice to a LayoutSelectListener bound to the same fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment_;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class HouseTypeDialogClickListener implements View.OnClickListener {
  final PubilshRentalSecondFragment_ fragment;

  public HouseTypeDialogClickListener(final PubilshRentalSecondFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PubilshRentalSecondFragment fragment = this.fragment;
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    // No dialog opens until fragment.dialog has been set, so a click before then does nothing.
    if (fragment.dialog != null) {
        FragmentLauncher builder = new FragmentLauncher();
        DialogselectModel dlg = new DialogselectModel();
        Bundle bundle = new Bundle();
        dlg.setTitleS("选择户型");
        dlg.setType(DialogListFragment.TYPE_THIRD_LAYOUT);
        dlg.setmThirdlabel(fragment.dialog.roomUnits);
        dlg.setmThirdDatas1(fragment.dialog.firstRangeOptions);
        dlg.setmThirdDatas2(fragment.dialog.secondRangeOptions);
        dlg.setmThirdDatas3(fragment.dialog.thirdRangeOptions);
        bundle.putSerializable("model", dlg);
        builder.arguments = bundle;
        FragmentLauncher launcher =
            builder.setPage(GeneratedClassUtils.getInstance(DialogListFragment.class));
        // The chosen values are delivered to LayoutSelectListener, not back to this class.
        launcher.selectListener = new LayoutSelectListener(fragment);
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(1);
    }
  }
}
