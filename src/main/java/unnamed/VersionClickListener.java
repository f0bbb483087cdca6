/*
 * Counts taps on the version entry and, on every tenth, shows the install channel name read from
 * the application's meta-data. It falls back to unknown when that entry is empty.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.mine.setting.MySettingFragment_;
import com.elvitor.framework.util.ToastUtil;

public final class VersionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        try {
            // The lookup runs before the counter, so if it throws, the catch below skips the tap
            // and it is not counted.
            String name = fragment.getActivity().getPackageManager().getApplicationInfo(fragment.getActivity().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            if (TextUtils.isEmpty(name)) {
                name = "unknown";
            }
            //连续点击十次显示渠道号
            fragment.count++;
            // The counter lives on the fragment and resets at 10, so taps 10, 20 and 30 each show
            // the toast.
            if (fragment.count == 10) {
                fragment.count = 0;
                ToastUtil.show(fragment.getActivity(), "渠道号为" + name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VersionClickListener(MySettingFragment_ fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment_ fragment;
}
