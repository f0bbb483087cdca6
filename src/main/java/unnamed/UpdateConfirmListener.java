/*
 * Runs the optional update when the dialog's update button is pressed. It passes backupToStorage
 * the fragment, the cached url and a name formed from the cached version.
 */
package unnamed;

import android.content.DialogInterface;

import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;

/**
 * 自动升级处理
 */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both values were cached by UpdateVersionListener; a cached version of 2.1.0 fills %1$s,
        // giving the format's prefix followed by 2.1.0.
        MySettingFragment.backupToStorage(outer.fragment,
                                          MySettingFragment.getCachedText(outer.fragment),
                                          String.format("Bamboo_v%1$s",
                                                        MySettingFragment.getCachedExtra(outer.fragment)));
    }

    UpdateConfirmListener(UpdateVersionListener outer) {
        this.outer = outer;
    }

    final UpdateVersionListener outer;
}
