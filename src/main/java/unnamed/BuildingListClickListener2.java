/*
 * Opens the building picker once an estate has been chosen. On a click it drops fast repeat taps,
 * reports an analytics event, and checks that the estate button has text. It then passes the
 * fragment's building list to showBuildingPicker.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.util.CheckDoubleClick;

import java.util.ArrayList;

public final class BuildingListClickListener2 implements View.OnClickListener {

    final PublishSaleFirstFragment_ fragment;

    public BuildingListClickListener2(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishSaleFirstFragment activeFragment = fragment;
        // A fast second tap returns here, before the analytics event, so only one event and one
        // picker are produced.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        //埋点
        AnalyticsTracker.onEvent(activeFragment.getActivity(), "C2047");

        //小区不能为空
        if (TextUtils.isEmpty(activeFragment.estateNameButton.getText().toString())) {
            // Runs when the estate button shows no text; no picker opens until an estate name is
            // filled in.
            activeFragment.showDialog("请完善小区信息");

        } else {
            // A null or empty buildingList is swapped for a new empty list, so showBuildingPicker
            // never receives null.
            if (activeFragment.buildingList != null && activeFragment.buildingList.size() > 0) {
                activeFragment.showBuildingPicker(activeFragment.buildingList);
            } else {
                activeFragment.showBuildingPicker(new ArrayList<BuildingResponse>());
            }
        }
    }
}
