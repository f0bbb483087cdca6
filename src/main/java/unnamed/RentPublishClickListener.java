/*
 * Opens the rental publish flow from a rent detail screen, passing the fragment's stored publish
 * info under "rentHouseInfo". While that info is null, a tap only shows a toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class RentPublishClickListener implements View.OnClickListener {
    final HouseRentDetailFragment fragment;

    /**
     * Private; outside code uses the two-argument constructor.
     */
    private RentPublishClickListener(HouseRentDetailFragment fragment) {
        this.fragment = fragment;
    }

    // The byte parameter is unused; it only distinguishes this accessible constructor.
    public RentPublishClickListener(HouseRentDetailFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (HouseRentDetailFragment.getPublishInfo(fragment) == null) {
            fragment.showToast("正在获取发布数据");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("rentHouseInfo", HouseRentDetailFragment.getPublishInfo(fragment));
        FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PubilshRentalFirstFragment.class));
        launcher.arguments = bundle;
        launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        // No select listener is set, so the publish page reports nothing back here.
        launcher.build().showPage(3);
    }
}
