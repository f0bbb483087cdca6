/*
 * Records an analytics event and asks the user to confirm logging out. The logout itself runs in
 * the LogoutDialogListener handed to the dialog.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.setting.MySettingFragment_;

public final class LogoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2076");
        fragment.showDialog("您确定要退出登录了吗？", "点错了", "继续退出", new LogoutDialogListener(fragment));
    }

    public LogoutClickListener(MySettingFragment_ fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment_ fragment;
}
