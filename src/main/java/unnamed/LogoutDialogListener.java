/*
 * Carries out logout from the confirm dialog: chat sign-out, then local cleanup, then a jump to
 * the login screen.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;
import com.branetia.newhouse.provider.contract.SearchHistoryDBUtil;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class LogoutDialogListener implements DialogInterfaceListener {
    /**
     * No action is tied to the confirm callback; every logout step sits in cancelListener.
     */
    @Override
    public final void confirmListener() {
    }

    @Override
    public final void cancelListener() {
        // The steps below do not wait on LogoutCallback, whose result is only logged.
        EMChatManager.getInstance().logout(new LogoutCallback(this));
        PersonalSummaryStore.getInstance();
        // The stored personal summary and the search history are both cleared before the jump to
        // login.
        PersonalSummaryStore.clear(fragment.getActivity());
        SearchHistoryDBUtil.getInstance().cleanSearchHistoryData();
        MySettingFragment.jumpToLogin(fragment);
    }

    LogoutDialogListener(MySettingFragment fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment fragment;
}
