/*
 * Handles a tap on a district row in the area picker. It highlights the row, writes the district
 * into the fragment's shared cityModel, clears any town and then requests that district's towns.
 * HouseAreaTownListener handles the town reply and fills the town list that the user picks from
 * next.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.search.HouseAreaFragment_;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.city.DistrictModel;
import com.branetia.newhouse.model.city.TownRequest;
import com.branetia.newhouse.model.city.TownResponse;
import com.elvitor.framework.util.CheckDoubleClick;

public final class HouseAreaDistrictClickListener implements AdapterView.OnItemClickListener {
    final HouseAreaFragment_ fragment;

    public HouseAreaDistrictClickListener(HouseAreaFragment_ houseAreaFragment_) {
        fragment = houseAreaFragment_;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        DistrictModel model = (DistrictModel) parent.getAdapter().getItem(index);
        // This is set before the double-click check, so a fast repeat tap that is ignored still
        // marks the application initialized.
        MainApplication.getInstance().initialized = true;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(this.fragment.getActivity(), "C2004");
            // The highlighted row is the adapter's position for the tapped model, and the list is
            // repainted so the highlight moves.
            this.fragment.districtAdapter.selectedIndex = this.fragment.districtAdapter.getPosition(model);
            this.fragment.districtAdapter.notifyDataSetChanged();
            this.fragment.cityModel.districtId = model.getDistrictId();
            this.fragment.cityModel.districtName = model.getDistrict();
            // The town is reset so that a town from the previously chosen district is not kept
            // with the new district.
            this.fragment.cityModel.townId = 0;
            this.fragment.cityModel.townName = "";
            // District id 0 is the entry inserted at the front of the list. It reports the
            // selection at once, but the town request below still runs for it.
            if (model.getDistrictId() == 0 && this.fragment.getSelectListener() != null) {
                this.fragment.getSelectListener().onSelected(this.fragment.cityModel);
            }
            TownRequest request = new TownRequest(this.fragment.activity);
            request.setDistrictId(this.fragment.cityModel.districtId);
            this.fragment.loadData(request, TownResponse.class,
                    new HouseAreaTownListener(this.fragment));
        }
    }
}
