/*
 * Opens the announcement detail page for the tapped banner image and passes that announcement's
 * content text in the launch arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.AnnouncementFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

final class BannerItemClickListener implements View.OnClickListener {
  final BannerPagerAdapter adapter;

  BannerItemClickListener(final BannerPagerAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  final int position;

  @Override
  public final void onClick(final android.view.View viewClicked) {
    // The analytics event is logged before the double-click check, so rapid taps that are then
    // dropped are still counted.
    AnalyticsTracker.onEvent(adapter.fragment.getActivity(), "C2035");
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    Bundle bundle = new Bundle();
    // position is the pager's raw position, so it is reduced modulo the list size: with 3 items,
    // position 7 reads item 1.
    bundle.putString("content",
        adapter.items.get(position % adapter.items.size()).getContent());
    FragmentLauncher launcher =
        new FragmentLauncher()
            .setPage(GeneratedClassUtils.getInstance(AnnouncementFragment.class));
    launcher.fragmentManager = adapter.fragment.getActivity().getSupportFragmentManager();
    launcher.arguments = bundle;
    launcher.build().showPage(3);
  }
}
