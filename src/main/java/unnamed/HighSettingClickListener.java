/*
 * Opens the advanced settings page from the settings screen by building a launcher for that
 * fragment class on the activity's support fragment manager. Taps that follow the first in quick
 * succession are dropped, so the page opens once.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.HighSettingFragment;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class HighSettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            FragmentLauncher launcher = new FragmentLauncher().
                    setPage(GeneratedClassUtils.getInstance(HighSettingFragment.class));
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }

    public HighSettingClickListener(MySettingFragment_ fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment_ fragment;
}
