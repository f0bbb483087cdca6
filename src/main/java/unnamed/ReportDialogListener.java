/*
 * Sends the report once the user confirms. The request carries the user, the house id and state,
 * and a reason code chosen by which item view was tapped. The reply goes to
 * ReportResponseListener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.HouseReportRequest;
import com.branetia.newhouse.widget.DialogInterfaceListener;

final class ReportDialogListener implements DialogInterfaceListener {
  final ReportClickListener owner;
  final View view;

  ReportDialogListener(ReportClickListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void confirmListener() {
    int reason;
    HouseReportRequest request = new HouseReportRequest(owner.fragment.getActivity());
    request.setUserId(LoginDataHolder.getCurrent().userId);
    request.setHouseId(owner.model.getHouseId());
    request.setHouseState(owner.model.getHouseState());
    // Views are matched by identity: firstItem gives reason 1 and secondItem gives reason 2. Any
    // other view gives 3.
    if (view == owner.fragment.firstItem) {
      reason = 1;
    } else if (view == owner.fragment.secondItem) {
      reason = 2;
    } else {
      reason = 3;
    }
    request.setInformReasons(reason);
    // The analytics event follows the same three-way choice as the reason, one event per reason.
    AnalyticsTracker.onEvent(owner.fragment.getBackOpActivity(),
            view == owner.fragment.firstItem ? "C2013" :
            (view == owner.fragment.secondItem ? "C2014" : "C2015"));
    owner.fragment.loadData(request, LFBaseResponse.class, new ReportResponseListener(this));
  }

  @Override
  public final void cancelListener() {}
}
