/*
 * Fills the profile edit page from a personal info reply. On success the data goes to the
 * fragment's fillData. On failure the server message is shown in a dialog and the fields stay
 * unchanged.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.model.mine.myinfo.MyPersonalInfoResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PersonalInfoLoadListener implements OnReceivedDataListener {

    final ModifyInfoFragment fragment;

    public PersonalInfoLoadListener(ModifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        // The cast relies on the load having been made with MyPersonalInfoResponse.class.
        MyPersonalInfoResponse personalInfoResponse = (MyPersonalInfoResponse) response;
        if (personalInfoResponse.succeeded()) {
            ModifyInfoFragment.fillData(fragment, personalInfoResponse.data);
        } else {
            fragment.showDialog(personalInfoResponse.getMessage());
        }
    }
}
