/*
 * Handles the title bar of the first sale page. Back removes the fragment through its remove
 * method. Submit opens a web view page with a title from a string resource and the URL that
 * RuleUrlBuilder builds for argument 5.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SaleFirstTitleListener implements TopTitleView.TopTitleOnClikListener {
  final PublishSaleFirstFragment fragment;

  public SaleFirstTitleListener(final PublishSaleFirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onBackClick() {
    fragment.remove();
  }

  @Override
  public final void onSubmitClick() {
    // Unlike the house-source title bar, this page runs the repeat-tap check before logging, so
    // only accepted taps reach analytics.
    if (CheckDoubleClick.isFastDoubleClick()) {
        return;
    }
    AnalyticsTracker.onEvent(fragment.getActivity(), "C2045");
    Bundle bundle = new Bundle();
    bundle.putString("title", fragment.getString(2131099795));
    bundle.putString("url", RuleUrlBuilder.buildRuleUrl(5));
    FragmentLauncher launcher =
        new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
    launcher.arguments = bundle;
    launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
    launcher.build().showPage(3);
  }
}
