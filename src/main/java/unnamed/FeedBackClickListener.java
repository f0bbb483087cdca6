/*
 * Opens the feedback page over the settings screen when the feedback entry is tapped. It records
 * an analytics event first and ignores rapid repeat taps.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.setting.FeedBackFragment;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class FeedBackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // The event is recorded only for taps that pass the double-click check, so the count
            // matches the pages opened.
            AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2075");
            FragmentLauncher launcher = new FragmentLauncher().
                    setPage(GeneratedClassUtils.getInstance(FeedBackFragment.class));
            // The launcher shows the page through the hosting activity's support fragment manager.
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }

    public FeedBackClickListener(MySettingFragment_ fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment_ fragment;
}
