/*
 * Handles the confirm tap on the phone-change screen. With a non-empty code it builds an
 * update-mobile request from the new number, the stored login's current mobile and the typed code,
 * and sends it through the fragment's loadData with the fragment's dataListener; with an empty
 * code it only shows a toast.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;
import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment_;
import com.branetia.newhouse.model.mine.setting.UpdateMobileRequest;
import com.branetia.newhouse.model.mine.setting.UpdateMobileResponse;
import com.elvitor.framework.util.ToastUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

public final class ChangePhoneNumConfirmClickListener implements android.view.View.OnClickListener {
    final ChangePhoneNumFragment_ fragment;

    public ChangePhoneNumConfirmClickListener(ChangePhoneNumFragment_ changephonenumfragment_) {
        fragment = changephonenumfragment_;
    }

    @Override
    public final void onClick(View view) {
        ChangePhoneNumFragment changephonenumfragment = fragment;
        // Only emptiness is checked, so any non-empty code of any length or content goes to the
        // server.
        if(changephonenumfragment.verifyCodeInput.getEditText().getText().toString().length() > 0)
        {
            // The push account bound to the current user name is unset before the request is sent,
            // whatever its later result.
            MiPushClient.unsetUserAccount(changephonenumfragment.getActivity(), LoginDataHolder.getCurrent().userName, null);
            UpdateMobileRequest updatemobilerequest = new UpdateMobileRequest(changephonenumfragment.getActivity());
            updatemobilerequest.setModifiedMobile(changephonenumfragment.newPhoneInput.getEditText().getText().toString());
            updatemobilerequest.setSrcMobile(LoginDataHolder.getCurrent().mobile);
            updatemobilerequest.setVerifyCode(changephonenumfragment.verifyCodeInput.getEditText().getText().toString());
            changephonenumfragment.loadData(updatemobilerequest, UpdateMobileResponse.class, changephonenumfragment.dataListener);
            return;
        } else
        {
            ToastUtil.show(changephonenumfragment.getActivity(), "\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801");
            return;
        }
    }
}
