/*
 * Handles the reply to the call-number request sent by ExclusiveCallSelectListener. If the reply
 * fails, the server's message is shown in a dialog on the parent's fragment. If it succeeds, a
 * call intent for the returned number is started from that fragment's host context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

final class ExclusiveCallResponseListener
        implements OnReceivedDataListener {
    /**
     * Gives access to the detail fragment that sent the request.
     */
    final ExclusiveCallSelectListener parent;

    ExclusiveCallResponseListener(ExclusiveCallSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseCallTelNumberResponse response = (HouseCallTelNumberResponse) data;
        if (!response.succeeded()) {
            this.parent.fragment.showDialog(response.getMessage());
        } else {
            // The number is put into a tel: URI, so "12345" becomes tel:12345. ACTION_CALL dials
            // at once rather than only opening the dialer, and Android refuses it without the
            // CALL_PHONE permission.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + response.getData().getTel()));
            ExclusiveDetailFragment.getHostContext(this.parent.fragment).startActivity(intent);
        }
    }
}
