/*
 * Handles the reply to the phone-number request sent by CallNumberSelectListener. A failure shows
 * the server message in a dialog; a success dials the returned number through the host activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

final class CallResponseListener implements OnReceivedDataListener {
  final CallNumberSelectListener owner;

  CallResponseListener(CallNumberSelectListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceivedData(Object data) {
    HouseCallTelNumberResponse cResp = (HouseCallTelNumberResponse) data;
    if (!cResp.succeeded()) {
      owner.fragment.showDialog(cResp.getMessage());
    } else {
      // ACTION_CALL places the call without a dialer step, so the app needs the call permission. A
      // tel value of 12345 gives the URI tel:12345.
      Intent intent = new Intent("android.intent.action.CALL", Uri
              .parse("tel:" + cResp.getData().getTel()));
      HouseRentDetailFragment.getHostActivity(owner.fragment).startActivity(intent);
    }
  }
}
