/*
 * Handles the title bar of the rent-detail screen. Back removes the fragment. Submit logs an
 * analytics event and opens the generated report fragment through the activity's support fragment
 * manager, passing the current detail model under the key model.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

final class TitleClickListener2 implements TopTitleView.TopTitleOnClikListener {
  final RentDetailJoinListener owner;

  TitleClickListener2(RentDetailJoinListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onBackClick() {
    owner.fragment.remove();
  }

  @Override
  public final void onSubmitClick() {
    AnalyticsTracker.onEvent(owner.fragment.getBackOpActivity(), "C2012");
    Bundle args = new Bundle();
    // The detail model is read when submit is tapped, not when the listener was made, so it
    // reflects the latest value stored on the fragment.
    args.putParcelable("model", HouseRentDetailFragment.getDetailInfo(owner.fragment));
    FragmentLauncher launcher = new FragmentLauncher().setPage(
            GeneratedClassUtils.getInstance(HouseReportFragment.class));
    launcher.arguments = args;
    launcher.fragmentManager = owner.fragment.getActivity().getSupportFragmentManager();
    launcher.build().showPage(1);
  }
}
