/*
 * Receives the CityModel chosen in the area picker. If the root fragment was opened from house
 * search, it launches the search results fragment with the district and town ids and the exclusive
 * flag. Otherwise it hands the model back through the fragment's notifySelected.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.search.HouseSearchAreaRootFragment;
import com.branetia.newhouse.fragment.search.HouseSearchMainFragment;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class HouseSearchAreaSelectListener implements BaseFragment.SelectListener {
    final HouseSearchAreaRootFragment fragment;

    public HouseSearchAreaSelectListener(HouseSearchAreaRootFragment houseSearchAreaRootFragment) {
        super();
        this.fragment = houseSearchAreaRootFragment;
    }

    public final void onSelected(Object object) {
        CityModel model = (CityModel) object;
        if (this.fragment.formHouseSearch) {
            Bundle bundle = new Bundle();
            bundle.putInt("districtID", model.districtId);
            // townID is 0 when a district was reported without a town, because the district click
            // resets townId to 0.
            bundle.putInt("townID", model.townId);
            bundle.putBoolean("fromExclusive", this.fragment.fromExclusive);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(HouseSearchMainFragment.class));
            launcher.arguments = bundle;
            launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        } else {
            this.fragment.notifySelected(model);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
