/*
 * Opens the points detail page from the points screen, logging an analytics event first and
 * ignoring rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment_;
import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class MyPointsDetailClickListener implements android.view.View.OnClickListener {
    final MyPointsFragment_ fragment;

    public MyPointsDetailClickListener(final MyPointsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MyPointsFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2059");
            // No arguments bundle is set, so the detail page gets nothing from this screen.
            final FragmentLauncher with = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PointsDetailFragment.class));
            with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            with.build().showPage(3);
        }
    }
}
