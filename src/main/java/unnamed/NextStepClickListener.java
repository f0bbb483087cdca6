/*
 * Next-step handler on the current phone page. An empty code field gives a toast. Otherwise it
 * sends a PreUpdateMobileRequest, and the fragment's dataListener handles the reply.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;
import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment_;
import com.branetia.newhouse.model.mine.setting.PreUpdateMobileRequest;
import com.branetia.newhouse.model.mine.setting.PreUpdateMobileResponse;
import com.elvitor.framework.util.ToastUtil;

public final class NextStepClickListener implements View.OnClickListener {
    final CurrentPhoneNumFragment_ fragment;

    public NextStepClickListener(CurrentPhoneNumFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CurrentPhoneNumFragment fragment = this.fragment;
        // Only an empty code is refused here; its length and characters are not checked.
        if (fragment.verifyCodeInput.getEditText()
                .getText().toString().length() <= 0) {
            ToastUtil.show(fragment.getActivity(), "请输入验证码");
        } else {
            PreUpdateMobileRequest preUpdateMobileRequest = new PreUpdateMobileRequest(
                    fragment.getActivity());
            // The mobile comes from the signed-in user's login data, not from any field on this
            // page.
            preUpdateMobileRequest.setMobile(LoginDataHolder.getCurrent().mobile);
            preUpdateMobileRequest.setVerifyCode(fragment.verifyCodeInput.getEditText()
                    .getText().toString());
            preUpdateMobileRequest.setIdNo(fragment.newPhoneInput.getEditText()
                    .getText().toString());
            // The reply goes to the listener the fragment holds, not to a new one made here.
            fragment.loadData(preUpdateMobileRequest,
                    PreUpdateMobileResponse.class, fragment.dataListener);

        }

    }
}
