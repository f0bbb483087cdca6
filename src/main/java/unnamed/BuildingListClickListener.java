/*
 * Handles a tap on the building selector of the first rental-publishing page. It ignores rapid
 * repeat taps, logs an analytics event, and opens the building picker only once an estate has been
 * chosen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.util.CheckDoubleClick;

import java.util.ArrayList;

public final class BuildingListClickListener implements View.OnClickListener {
    final PubilshRentalFirstFragment_ fragment;

    public BuildingListClickListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2039");
            // An empty estate button means no estate has been picked yet, so a prompt is shown
            // instead of the picker.
            if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
                fragment.showDialog("请完善小区信息");
            } else if ((fragment.buildings != null) && (fragment.buildings.size() > 0)) {
                fragment.showBuildingPicker(fragment.buildings);
            } else {
                // With no loaded buildings the picker still opens, but it is given an empty list
                // rather than null.
                fragment.showBuildingPicker(new ArrayList<BuildingResponse>());
            }
        }
    }
}
