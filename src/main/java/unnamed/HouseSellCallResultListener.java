/*
 * Receives the server reply to a sell-listing call request. A failed reply shows its message in a
 * dialog, and a successful one starts a phone call to the returned number through the parent
 * selector's fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

final class HouseSellCallResultListener implements OnReceivedDataListener {
    final HouseSellCallSelectListener parent;

    HouseSellCallResultListener(HouseSellCallSelectListener houseSellCallSelectListener) {
        parent = houseSellCallSelectListener;
    }

    @Override
    public final void onReceivedData(Object result) {
        HouseCallTelNumberResponse response = (HouseCallTelNumberResponse)result;
        if (!response.succeeded())
            parent.fragment.showDialog(response.getMessage());
        else {
	// Uses the direct call action, which places the call without a dialer confirmation step. The
	// tel: URI is built from the number in the response data.
	Intent intent = new Intent("android.intent.action.CALL", Uri.parse((new StringBuilder()).append("tel:").append(response.getData().getTel()).toString()));
            HouseSellDetailFragment.getActivity2(parent.fragment).startActivity(intent);
        }
    }

}
