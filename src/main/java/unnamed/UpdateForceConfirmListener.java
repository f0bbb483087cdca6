/*
 * Handles the only button of the forced-update dialog, which cannot be cancelled. It calls
 * backupToStorage with the same cached url and version-based name as the optional update.
 */
package unnamed;

import android.content.DialogInterface;

import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;

/**
 * 强制更新
 */
final class UpdateForceConfirmListener
    implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MySettingFragment.
            backupToStorage(outer.fragment,
                            MySettingFragment.getCachedText(outer.fragment),
                            String.format("Bamboo_v%1$s",
                                          MySettingFragment.getCachedExtra(outer.fragment)));
    }

    UpdateForceConfirmListener(UpdateVersionListener outer) {
        this.outer = outer;
    }

    final UpdateVersionListener outer;
}
