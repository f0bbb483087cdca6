/*
 * Hides the report fragment when its close control is tapped, ignoring fast double taps.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.branetia.newhouse.fragment.house.HouseReportFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ReportCloseClickListener implements View.OnClickListener {
  final HouseReportFragment_ fragment;

  public ReportCloseClickListener(HouseReportFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The generated subclass is used through its HouseReportFragment type to call hide.
    HouseReportFragment instance = fragment;
    if (!CheckDoubleClick.isFastDoubleClick()) {
      instance.hide();
    }
  }
}
