/*
 * Handles the profile save reply. On success it shows a success toast and passes the returned data
 * to the fragment's notifySelected. On failure it shows the server message in a dialog and
 * notifies nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.model.mine.myinfo.ModifyInfoResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class ModifyInfoResponseListener implements OnReceivedDataListener {

    final ModifyInfoFragment fragment;

    public ModifyInfoResponseListener(ModifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        ModifyInfoResponse infoResponse = (ModifyInfoResponse) response;
        if (infoResponse.succeeded()) {
            ModifyInfoFragment.showToastFor(fragment, "资料修改成功!");
            fragment.notifySelected(infoResponse.data);
        } else {
            fragment.showDialog(infoResponse.getMessage());
        }
    }
}
