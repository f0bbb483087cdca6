/*
 * Forwards the title bar's back press on the account-freeze screen to the fragment's login
 * callback, which shows the login page; the submit press does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AccountFreezeFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

/**
 * 账号冻结返回事件监听器
 */
public final class AccountFreezeBackListener implements TopTitleOnClikListener {
	final AccountFreezeFragment fragment;

	/**
	 * 初始化一个新的账号冻结返回事件监听器
	 */
	public AccountFreezeBackListener(AccountFreezeFragment fragment) {
		this.fragment = fragment;
	}

	public final void onBackClick() {
		AccountFreezeFragment.getLoginCallback(this.fragment).showLoginPage();
	}

	public final void onSubmitClick() {
	}
}
