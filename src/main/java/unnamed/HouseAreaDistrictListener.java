/*
 * Receives the district list reply. On success it wraps the list in a HighlightArrayAdapter, puts
 * an extra entry with id 0 at the front and attaches the adapter to the district list view. On
 * failure it shows the reply message as a toast.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseAreaFragment;
import com.branetia.newhouse.model.city.DistrictModel;
import com.branetia.newhouse.model.city.DistrictResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.List;

public final class HouseAreaDistrictListener implements OnReceivedDataListener {
    final HouseAreaFragment fragment;

    public HouseAreaDistrictListener(HouseAreaFragment houseAreaFragment) {
        super();
        this.fragment = houseAreaFragment;
    }

    public final void onReceivedData(Object object) {
        DistrictResponse response = (DistrictResponse) object;
        if (response.succeeded()) {
            List<DistrictModel> districts = response.getData();
            // The adapter is built on the same list object before the insertion. ArrayAdapter
            // keeps a reference to that list, so the entry added below still appears.
            HouseAreaFragment.setDistrictAdapter(this.fragment, new HighlightArrayAdapter<DistrictModel>(HouseAreaFragment.getActivityContext(this.fragment), districts));
            DistrictModel district_cop = new DistrictModel();
            district_cop.setDistrictId(Integer.valueOf(0));
            district_cop.setDistrict("\u5168\u90e8");
            // Index 0 puts the id-0 entry first, and HouseAreaDistrictClickListener reports that
            // entry to the select listener at once.
            districts.add(0, district_cop);
            this.fragment.districtListView.setAdapter(HouseAreaFragment.getDistrictAdapter(this.fragment));
        } else {
            HouseAreaFragment.showToastMessage(this.fragment, response.getMessage());
        }
    }
}
