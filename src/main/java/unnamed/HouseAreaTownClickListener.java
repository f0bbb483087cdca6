/*
 * Handles a tap on a town row by highlighting it. When the fragment has a select listener, it
 * stores the town's id and name in the shared cityModel, which still holds the district from the
 * previous step, and passes that model on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.search.HouseAreaFragment_;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.city.TownModel;
import com.elvitor.framework.util.CheckDoubleClick;

public final class HouseAreaTownClickListener implements AdapterView.OnItemClickListener {
    final HouseAreaFragment_ fragment;

    public HouseAreaTownClickListener(HouseAreaFragment_ houseAreaFragment_) {
        fragment = houseAreaFragment_;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        TownModel model = (TownModel) parent.getAdapter().getItem(index);
        // This is set before the double-click check, so ignored repeat taps still set it.
        MainApplication.getInstance().initialized = true;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            this.fragment.townAdapter.selectedIndex = this.fragment.townAdapter.getPosition(model);
            this.fragment.townAdapter.notifyDataSetChanged();
            // Without a select listener, the town is not written into cityModel.
            if (this.fragment.getSelectListener() != null) {
                this.fragment.cityModel.townId = model.getTownId();
                this.fragment.cityModel.townName = model.getTown();
                this.fragment.getSelectListener().onSelected(this.fragment.cityModel);
            }
        }
    }
}
