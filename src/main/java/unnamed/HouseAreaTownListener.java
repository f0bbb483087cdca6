/*
 * Receives the town list reply for the chosen district. On success it builds a new list, led by an
 * id-0 entry when the picker was opened from house search, attaches it through a fresh
 * HighlightArrayAdapter and makes the town list visible. On failure it shows the reply message.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseAreaFragment;
import com.branetia.newhouse.model.city.TownModel;
import com.branetia.newhouse.model.city.TownResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;
import java.util.List;

public final class HouseAreaTownListener implements OnReceivedDataListener {
    final HouseAreaFragment fragment;

    HouseAreaTownListener(HouseAreaFragment houseAreaFragment) {
        super();
        this.fragment = houseAreaFragment;
    }

    public final void onReceivedData(Object object) {
        TownResponse response = (TownResponse) object;
        if (response.succeeded()) {
            List<TownModel> data = response.getData();
            // A separate list is built, so the leading entry can come first without inserting into
            // the reply's own list.
            ArrayList<TownModel> towns = new ArrayList<TownModel>();
            if (this.fragment.formHouseSearch) {
                TownModel town_cop = new TownModel();
                town_cop.setTownId(Integer.valueOf(0));
                town_cop.setTown("\u5168\u90e8");
                towns.add(town_cop);
            }
            towns.addAll(data);
            HouseAreaFragment.setTownAdapter(this.fragment, new HighlightArrayAdapter<TownModel>(HouseAreaFragment.getActivityContext(this.fragment), towns));
            this.fragment.townListView.setAdapter(HouseAreaFragment.getTownAdapter(this.fragment));
            // A new adapter starts with selectedIndex at -1, so no town is highlighted after a
            // district change.
            this.fragment.townListView.setVisibility(View.VISIBLE);
        } else {
            HouseAreaFragment.showToastText(this.fragment, response.getMessage());
        }
    }
}
