/*
 * Reports the result of the report request on the report fragment. Success shows a toast and calls
 * notifySelected with true; failure shows the server message in a dialog and calls notifySelected
 * with false.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

final class ReportResponseListener implements OnReceivedDataListener {
  final ReportDialogListener owner;

  ReportResponseListener(ReportDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceivedData(Object data) {
    LFBaseResponse response = (LFBaseResponse) data;
    if (response.succeeded()) {
      owner.owner.fragment.showToast("已提交");
      owner.owner.fragment.notifySelected(true);
    } else {
      owner.owner.fragment.showDialog(response.getMessage());
      owner.owner.fragment.notifySelected(false);
    }
  }
}
