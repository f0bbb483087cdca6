/*
 * Starts the sale publishing flow in the same way as the rental entry point. Rapid repeat taps are
 * dropped, then an analytics event is logged and the first sale page is opened through the
 * activity's support fragment manager.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment_;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SaleFirstClickListener implements View.OnClickListener {
  final PublishHouseSourceFragment_ fragment;

  public SaleFirstClickListener(final PublishHouseSourceFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PublishHouseSourceFragment fragment = this.fragment;
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    AnalyticsTracker.onEvent(fragment.getActivity(), "C2044");
    FragmentLauncher launcher =
        new FragmentLauncher()
            .setPage(GeneratedClassUtils.getInstance(PublishSaleFirstFragment.class));
    launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
    launcher.build().showPage(3);
  }
}
