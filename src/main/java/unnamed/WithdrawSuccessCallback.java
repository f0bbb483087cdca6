/*
 * Handles the server's answer to clearing off-shelf houses. On success it toasts the server
 * message and calls PrivateHouseFragment.refresh to reload the list; otherwise it shows the
 * message in a dialog. The cast expects the request to have parsed a HouseWithdrawResponse.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.model.exclusive.HouseWithdrawResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * After the off-shelf houses were cleared the list reloads; a refusal shows the server message.
 */
public final class WithdrawSuccessCallback implements OnReceivedDataListener {
    final PrivateHouseFragment fragment;

    public WithdrawSuccessCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseWithdrawResponse response = (HouseWithdrawResponse) data;
        if (response.succeeded()) {
            this.fragment.showToast(response.getMessage());
            PrivateHouseFragment.refresh(this.fragment);
        } else {
            this.fragment.showDialog(response.getMessage());
        }
    }
}
