/*
 * Opens the search page from the main house fragment when its search control is tapped, skipping
 * fast double taps. It logs an analytics event, then builds a FragmentLauncher for the generated
 * search fragment class on the activity's support fragment manager and shows it.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseMainFragment;
import com.branetia.newhouse.fragment.house.HouseMainFragment_;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SearchClickListener implements View.OnClickListener {
  final HouseMainFragment_ fragment;

  public SearchClickListener(HouseMainFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    HouseMainFragment instance = fragment;
    if (!CheckDoubleClick.isFastDoubleClick()) {
      AnalyticsTracker.onEvent(instance.getActivity(), "C2002");
      FragmentLauncher launcher = new FragmentLauncher().setPage(
              GeneratedClassUtils.getInstance(HouseSearchFragmentV3.class));
      // The fragment must still be attached to its activity here, because getActivity is used
      // again for the fragment manager.
      launcher.fragmentManager = instance.getActivity().getSupportFragmentManager();
      launcher.build().showPage(3);
    }
  }
}
