package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

/**
 * Runs when the code request returns. When the code was sent it restarts the countdown, moves focus
 * to the code field and closes the keyboard; otherwise it shows the server's message.
 */
public final class ChangePhoneNumCodeSentListener implements OnReceivedDataListener {
    final ChangePhoneNumFragment fragment;

    ChangePhoneNumCodeSentListener(ChangePhoneNumFragment changephonenumfragment) {
        fragment = changephonenumfragment;
    }

    @Override
    public final void onReceivedData(Object obj) {
        GetVerifyCodeResponse response = (GetVerifyCodeResponse) obj;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage());
            return;
        }
        ToastUtil.show(fragment.getActivity(), "\u53D1\u9001\u9A8C\u8BC1\u7801\u6210\u529F");
        ChangePhoneNumFragment.restartCountdown(fragment);
        fragment.verifyCodeInput.getEditText().setFocusable(true);
        fragment.verifyCodeInput.getEditText().requestFocus();
        CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
    }
}
