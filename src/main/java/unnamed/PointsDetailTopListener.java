/*
 * Handles the title bar of the points-record screen. Back removes the fragment. Submit logs
 * analytics event "C2060" and then opens a rules page in WebviewFragment.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PointsDetailTopListener implements TopTitleView.TopTitleOnClikListener {
    final PointsDetailFragment fragment;

    public PointsDetailTopListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onBackClick() {
        this.fragment.remove();
    }

    public final void onSubmitClick() {
        AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2060");
        Bundle bundle;
        (bundle = new Bundle()).putString("title", this.fragment.getString(2131099782));
        bundle.putString("url", RuleUrlBuilder.buildRuleUrl(1));
        FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
        launcher.arguments = bundle;
        launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        // The page is pushed on the host activity's support fragment manager, so the fragment must
        // be attached when submit is tapped.
        launcher.build().showPage(3);
    }
}
