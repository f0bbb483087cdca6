/*
 * Handles the code sending reply. On success it shows a toast, restarts the fragment's countdown
 * and moves focus to the code field.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

public final class VerifyCodeSentListener implements OnReceivedDataListener {

    final CurrentPhoneNumFragment fragment;

    VerifyCodeSentListener(CurrentPhoneNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        // A refused request shows the server's message and leaves the countdown as it was.
        GetVerifyCodeResponse reply = (GetVerifyCodeResponse) response;
        if (!reply.succeeded()) {
            fragment.showDialog(reply.getMessage());
            return;
        }
        ToastUtil.show(fragment.getActivity(), "发送验证码成功");
        CurrentPhoneNumFragment.restartCountdown(fragment);
        // Focus is set before the keyboard is closed, so the code field is selected while the
        // keyboard stays hidden.
        fragment.verifyCodeInput.getEditText().setFocusable(true);
        fragment.verifyCodeInput.getEditText()
                .requestFocus();
        CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
    }
}
