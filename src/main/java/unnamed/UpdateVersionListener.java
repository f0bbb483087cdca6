/*
 * Decides what the user sees after an update check. A successful reply has its url and version
 * cached on the fragment, its version published to VersionInfo, and its force flag stored through
 * setLoggedIn. A failed reply shows its message in a simple dialog. When the server version is
 * newer and a url is cached, a non-cancelable dialog offers the update. Otherwise a toast says no
 * newer version exists.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.branetia.newhouse.fragment.login.VersionInfo;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;
import com.branetia.newhouse.model.login.UpdateVersionResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.DialogBuilder;

public final class UpdateVersionListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        UpdateVersionResponse result = (UpdateVersionResponse) data;
        // The url and version are cached on the fragment here. The update dialog's confirm
        // listeners read them back later. A failed reply carries no data.
        if (result.succeeded()) {
            MySettingFragment.setCachedText(fragment, result.getData().getUrl());
            MySettingFragment.setCachedExtra(fragment, result.getData().getVersion());
            VersionInfo.getInstance().setVersion(MySettingFragment.getCachedExtra(fragment));
            // The force flag stored here is read back through isLoggedIn below to choose between
            // the two dialogs.
            MySettingFragment.setLoggedIn(fragment, result.getData().isForce());
        }
        // The failure branch comes first, so a failed reply never reaches the version comparison,
        // which reads getData.
        if (!result.succeeded()) {
            DialogBuilder.showSimpleDialog(result.getMessage(),
                                           null,
                                           "确定",
                                           fragment.getActivity(),
                                           null);
        } else if (StringUtil.isVersionNewer(
                       result.getData().getVersion(),
                       fragment.getVersionName())
                   && !TextUtils.isEmpty(MySettingFragment.getCachedText(fragment))) {
            // A false flag gives the optional dialog, whose cancel button has no listener. A true
            // flag gives the forced dialog, which has a single confirm button.
            if (!MySettingFragment.isLoggedIn(fragment)) {
                AlertDialog.Builder builder =
                    new AlertDialog.Builder(fragment.getActivity());
                // setCancelable(false) keeps back presses and outside taps from closing the
                // dialog, so only its buttons do.
                builder.setMessage(result.getData().getMessage()).setCancelable(false)
                .setPositiveButton("更新", new UpdateConfirmListener(this))
                .setNegativeButton("取消", null);
                builder.create().show();
            } else {
                AlertDialog.Builder builder =
                    new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage(result.getData().getMessage()).setCancelable(false)
                .setPositiveButton("确认更新", new UpdateForceConfirmListener(this));
                builder.create().show();
            }
        } else {
            // Reached when the server version is not newer or the cached url is empty; a newer
            // version with an empty url still ends here.
            Toast.makeText(fragment.getActivity(),
                           "暂时无最新版本",
                           Toast.LENGTH_SHORT).show();
        }
    }

    UpdateVersionListener(MySettingFragment fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment fragment;
}
