/*
 * Requests a verification code for the typed current number. Fast repeat taps are dropped first.
 * Then a number that StringUtil does not accept as a phone number is refused with a toast. The
 * keyboard is closed only after the number passes, and VerifyCodeSentListener handles the reply.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeRequest;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

/**
 * 发送验证码
 */
public final class SendCodeClickListener implements View.OnClickListener {
    final CurrentPhoneNumFragment fragment;

    public SendCodeClickListener(CurrentPhoneNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (!StringUtil.isPhoneNumber(fragment.currentPhoneText
                .getText().toString())) {
            ToastUtil.show(fragment.getActivity(), "请输入正确的手机号");
            // An invalid number returns here, before any request is sent, so no countdown starts.
            return;
        }
        CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
        GetVerifyCodeRequest getVerifyCodeRequest = new GetVerifyCodeRequest(
                fragment.getActivity());
        // 当前手机号码
        getVerifyCodeRequest.setMobile(fragment.currentPhoneText.getText()
                .toString());
        // A new response listener is created for each send, each tied to this fragment.
        fragment.loadData(getVerifyCodeRequest, GetVerifyCodeResponse.class,
                new VerifyCodeSentListener(fragment));
    }
}
