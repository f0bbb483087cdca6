/*
 * Handles the publish screen's title bar, where the back button does nothing. The submit button
 * logs an analytics event and then, unless the tap was a rapid repeat, opens a web view page. The
 * page's title comes from a string resource and its URL comes from RuleUrlBuilder with argument 1.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class HouseSourceTitleListener implements TopTitleView.TopTitleOnClikListener {
  final PublishHouseSourceFragment fragment;

  public HouseSourceTitleListener(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onBackClick() {}

  @Override
  public final void onSubmitClick() {
    AnalyticsTracker.onEvent(fragment.getActivity(), "C2034");
    // The event is logged before this check, so rapid repeat taps are still counted.
    if (CheckDoubleClick.isFastDoubleClick()) {
        return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("title", fragment.getString(2131099740));
    bundle.putString("url", RuleUrlBuilder.buildRuleUrl(1));
    FragmentLauncher launcher =
        new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
    launcher.arguments = bundle;
    launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
    launcher.build().showPage(3);
  }
}
