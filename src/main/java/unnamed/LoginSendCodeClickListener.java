/*
 * Handles the send-code button. After a double-click guard it checks the phone input, closes the
 * keyboard and requests a verification code. LoginVerifyCodeResponseListener handles the reply.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeRequest;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

/**
 * 发送验证码单击事件监听器
 */
public final class LoginSendCodeClickListener implements View.OnClickListener {
	final LoginFragment fragment;

	/**
	 * 初始化一个新的发送验证码单击事件监听器
	 */
	public LoginSendCodeClickListener(LoginFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		LoginFragment login = this.fragment;
		if (!CheckDoubleClick.isFastDoubleClick()) {
			// An invalid number only shows a toast, and no request is made.
			if (!StringUtil.isPhoneNumber(login.phoneInput.getEditText().getText().toString())) {
				ToastUtil.show(login.getActivity(), "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
			} else {
				CommonUtils.closeKeyBoard(login.getActivity(), login.getView());
				GetVerifyCodeRequest request = new GetVerifyCodeRequest(login.getActivity());
				// The number is read from the input again; on the UI thread this is the same text
				// that was just validated.
				request.setMobile(login.phoneInput.getEditText().getText().toString());
				login.loadData(request, GetVerifyCodeResponse.class, new LoginVerifyCodeResponseListener(login));
			}
		}

	}
}
