/*
 * Handles a tap on one report reason. Unless it is a fast double tap, it asks for confirmation in
 * a dialog and passes along the tapped view, so the reason can be worked out from it on confirm.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ReportClickListener implements View.OnClickListener {
  final HouseReportFragment fragment;
  final HouseBaseDetailInfoModel model;

  public ReportClickListener(HouseReportFragment fragment, HouseBaseDetailInfoModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    if (!CheckDoubleClick.isFastDoubleClick()) {
      fragment.showDialog("举报该房源？", "确定", "取消", new ReportDialogListener(this, view));
    }
  }
}
