/*
 * Handles the reply to a verification code request. On success it shows a toast, starts the full
 * countdown and moves focus to the code input; on failure it shows the server message.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

/**
 * 获取验证码响应监听器
 */
public final class LoginVerifyCodeResponseListener implements OnReceivedDataListener {
	final LoginFragment fragment;

	/**
	 * 初始化一个新的获取验证码响应监听器
	 */
	LoginVerifyCodeResponseListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	public final void onReceivedData(Object data) {
		GetVerifyCodeResponse response = (GetVerifyCodeResponse) data;
		if (response.succeeded()) {
			ToastUtil.show(this.fragment.getActivity(), "\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f");
			LoginFragment.startFullCountdown(this.fragment);
			this.fragment.codeInput.getEditText().setFocusable(true);
			this.fragment.codeInput.getEditText().requestFocus();
			// Focus is set first and the keyboard is closed after, so the code field ends up
			// focused with the keyboard hidden.
			CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
		} else {
			this.fragment.showDialog(response.getMessage());
		}

	}
}
