/*
 * Opens the withdrawal record screen from the points screen, logging an analytics event and
 * ignoring rapid repeat clicks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class MyPointsCashRecordClickListener implements android.view.View.OnClickListener {
    final MyPointsFragment_ fragment;

    public MyPointsCashRecordClickListener(final MyPointsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MyPointsFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2061");
            final FragmentLauncher fragmentLauncher = new FragmentLauncher();
            final Bundle bundle = new Bundle();
            // The money value is added only once the points response and its data have loaded.
            // Otherwise the bundle is sent empty and the record screen finds no money key.
            if (fragment.response != null && fragment.response.data != null) {
                bundle.putInt("money", fragment.response.data.money);
            }
            final FragmentLauncher with = fragmentLauncher.setPage(GeneratedClassUtils.getInstance(CashRecordFragment.class));
            with.arguments = bundle;
            with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            with.build().showPage(3);
        }
    }
}
