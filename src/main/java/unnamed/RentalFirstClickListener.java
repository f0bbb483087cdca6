/*
 * Starts the rental publishing flow. After dropping rapid repeat taps, it logs an analytics event
 * and opens the first rental page through the activity's support fragment manager.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class RentalFirstClickListener implements View.OnClickListener {
  final PublishHouseSourceFragment_ fragment;

  public RentalFirstClickListener(final PublishHouseSourceFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PublishHouseSourceFragment fragment = this.fragment;
    // The double-click check comes first here, so dropped taps are not logged.
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    AnalyticsTracker.onEvent(fragment.getActivity(), "C2036");
    FragmentLauncher launcher =
        new FragmentLauncher()
            .setPage(GeneratedClassUtils.getInstance(PubilshRentalFirstFragment.class));
    launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
    launcher.build().showPage(3);
  }
}
