/*
 * Opens the building picker of PubilshSaleFirstFragment once its estate is filled in. Fast double
 * taps are dropped before anything else is checked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.util.CheckDoubleClick;

import java.util.ArrayList;

/**
 * Building text of PubilshSaleFirstFragment: with an estate set, opens the building picker (an
 * empty one when no list was loaded).
 */
public final class BuildingNameClickListener implements View.OnClickListener {

    final PubilshSaleFirstFragment_ fragment;

    public BuildingNameClickListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PubilshSaleFirstFragment activeFragment = fragment;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The estate is judged from the button's visible text; empty text shows a prompt and no
        // picker opens.
        if (TextUtils.isEmpty(activeFragment.estateButton.getText().toString())) {
            activeFragment.showDialog("请完善小区信息");
        } else if (activeFragment.buildingList != null && activeFragment.buildingList.size() > 0) {
            activeFragment.showBuildingPicker(activeFragment.buildingList);
        } else {
            // With no loaded buildings, the picker still opens, given a new empty list instead of
            // null.
            activeFragment.showBuildingPicker(new ArrayList<BuildingResponse>());
        }
    }
}
