/*
 * Opens the area picker from the house search screen. After the double-click guard, it hides the
 * keyboard, logs an analytics event, resets the remembered position and calls onClearClick. It
 * then shows the area root fragment with arguments that mark it as opened from house search and
 * pass on the exclusive flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchAreaRootFragment;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class HouseSearchAreaClickListener implements View.OnClickListener {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchAreaClickListener(HouseSearchFragmentV3_ houseSearchFragmentV3_) {
        fragment = houseSearchFragmentV3_;
    }

    @Override
    public final void onClick(View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2003");
            // -1 clears the sub-estate id that a previous history pick stored in lastPosition.
            fragment.lastPosition = -1;
            fragment.onClearClick();
            Bundle bundle = new Bundle();
            // This flag makes HouseSearchAreaSelectListener open the search results page, and it
            // makes HouseAreaTownListener add the id-0 town entry.
            bundle.putBoolean("formHouseSearch", true);
            bundle.putBoolean("fromExclusive", fragment.fromExclusive);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(HouseSearchAreaRootFragment.class));
            launcher.arguments = bundle;
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
