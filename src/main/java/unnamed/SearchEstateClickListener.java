/*
 * Opens the house search page so the user can pick an estate for the first publishing page,
 * logging an analytics event and ignoring rapid repeat taps.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SearchEstateClickListener implements View.OnClickListener {
    final PubilshRentalFirstFragment_ fragment;

    public SearchEstateClickListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()){
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2038");
            FragmentLauncher launcher = new FragmentLauncher();
            Bundle bundle = new Bundle();
            // The search page receives search_from set to true in its arguments bundle.
            bundle.putBoolean("search_from", true);
            FragmentLauncher searchLauncher = launcher.setPage(GeneratedClassUtils.getInstance(HouseSearchFragmentV3.class));
            // This uses the activity's support fragment manager, so the fragment must be attached
            // to its activity.
            searchLauncher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            // The picked estate comes back to the first page through RentalEstateSelectListener.
            searchLauncher.selectListener = new RentalEstateSelectListener(fragment);
            searchLauncher.arguments = bundle;
            searchLauncher.build().showPage(3);
        }
    }
}
