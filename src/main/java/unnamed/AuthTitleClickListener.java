/*
 * Handles the authentication title bar. Back notifies the login callback. Submit runs after a
 * double-click guard and closing the keyboard, and it sends the identity form.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;

/**
 * 采集信息请求标题栏单击事件监听器
 */
public final class AuthTitleClickListener implements TopTitleOnClikListener {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的采集信息请求标题栏单击事件监听器
	 */
	public AuthTitleClickListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onBackClick() {
		AuthenticationFragment.notifyLoginCallback(this.fragment);
	}

	public final void onSubmitClick() {
		if (!CheckDoubleClick.isFastDoubleClick()) {
			CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
			// Submission is skipped while the status is 2 or 3; because && short-circuits,
			// validateInput runs only when the status allows submitting.
			if (LoginDataHolder.getCurrent().status != 2 && LoginDataHolder.getCurrent().status != 3 && AuthenticationFragment.validateInput(this.fragment)) {
				AuthenticationFragment.submitIdentityAuth(this.fragment);
			}
		}

	}
}
