/*
 * Handles the update-mobile reply. On success it toasts, writes the new number into the current
 * login data and saves it, notifies the fragment with null and binds the push account to the user
 * name again; on failure it shows the server's message.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.mine.setting.UpdateMobileResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.xiaomi.mipush.sdk.MiPushClient;

public final class ChangePhoneNumUpdateDataListener implements OnReceivedDataListener {
    final ChangePhoneNumFragment fragment;

    public ChangePhoneNumUpdateDataListener(ChangePhoneNumFragment changephonenumfragment) {
        fragment = changephonenumfragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        UpdateMobileResponse updatemobileresponse = (UpdateMobileResponse)o;
        if(updatemobileresponse.succeeded())
        {
            ChangePhoneNumFragment.showToastMessage(fragment, "\u66F4\u6362\u53F7\u7801\u6210\u529F");
            LoginData logindata = LoginDataHolder.getCurrent();
            // The number is read from the input field when the reply arrives, not from the
            // request, so the saved value is whatever the field holds at that moment.
            logindata.mobile = fragment.newPhoneInput.getEditText().getText().toString();
            LoginDataHolder.save(fragment.getBackOpActivity(), logindata);
            fragment.notifySelected(null);
            MiPushClient.setUserAccount(fragment.getActivity(), LoginDataHolder.getCurrent().userName, null);
        } else
        {
            ChangePhoneNumFragment.showErrorMessage(fragment, updatemobileresponse.getMessage());
        }
    }
}
