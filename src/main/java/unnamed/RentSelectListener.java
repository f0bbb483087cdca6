/*
 * Runs when a house is chosen from the rent-detail screen. It marks the matching entry in the
 * fragment's related list as seen with no shoots icon and refreshes the list adapter. It then
 * passes the same model to the fragment's own select listener, if one is set.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.elvitor.framework.app.BaseFragment;

import java.util.List;

public final class RentSelectListener implements BaseFragment.SelectListener {
    final HouseRentDetailFragment fragment;

    RentSelectListener(HouseRentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object obj) {
        HouseRentDetailInfoModel model = (HouseRentDetailInfoModel) obj;
        // The detail list must be non-null; iterating a null list throws.
        for (HouseRentDetailInfoModel tModel
                : (List<HouseRentDetailInfoModel>) HouseRentDetailFragment.getDetailList(fragment)) {
            // The first entry with the same house id is updated, and the loop stops there.
            if (model.getHouseId() == tModel.getHouseId()) {
                tModel.setShoots(0);
                tModel.setIsSee(1);
                HouseRentDetailFragment.getListener(fragment).notifyDataSetChanged();
                break;
            }
        }
        if (fragment.getSelectListener() != null) {
            fragment.getSelectListener().onSelected(model);
        }
    }

    @Override
    public final void onCanceled() {}
}
