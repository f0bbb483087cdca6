/*
 * Handles the settings title bar. Back reports an empty selection to any registered select
 * listener and then removes the fragment. The right button opens the debug settings page.
 */
package unnamed;

import com.branetia.newhouse.fragment.debug.DebugSettingFragment;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class MySettingTitleListener implements TopTitleView.TopTitleOnClikListener {
    @Override
    public final void onBackClick() {
        // Without a registered listener, back only removes the fragment.
        if (fragment.getSelectListener() != null) {
            fragment.getSelectListener().onSelected("");
        }
        fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        // The right button is disabled before launching, so further taps on it cannot open the
        // debug page again.
        fragment.titleView.getRightButton().setEnabled(false);
        FragmentLauncher launcher = new FragmentLauncher().
            setPage(GeneratedClassUtils.getInstance(DebugSettingFragment.class));
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    public MySettingTitleListener (MySettingFragment fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment fragment;
}
