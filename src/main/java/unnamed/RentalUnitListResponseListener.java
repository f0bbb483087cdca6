/*
 * Handles the unit-list reply on the first rental page. On success it stores the reply, builds the
 * unit list and always opens the unit picker. Lock status 1 means no custom unit is added, and any
 * other status appends one. On failure it only shows the server's message.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

public final class RentalUnitListResponseListener implements OnReceivedDataListener {
    final PubilshRentalFirstFragment fragment;

    public RentalUnitListResponseListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object res) {
        final GetUnitListResponse getUnitListRes = (GetUnitListResponse) res;
        if (getUnitListRes.succeeded()) {
            // The whole reply is stored first, because the later branches read lock status and
            // units back through getUnitList.
            PubilshRentalFirstFragment.setUnitList(this.fragment, getUnitListRes);
            // Missing data or a missing list gives an empty picker, with no custom unit and no
            // change to the unit text.
            if (getUnitListRes.getData() == null || getUnitListRes.getData().getUnitList() == null) {
                PubilshRentalFirstFragment.setUnits(this.fragment, new ArrayList());
                PubilshRentalFirstFragment.showUnitPicker(this.fragment, PubilshRentalFirstFragment.getUnits(this.fragment));
                return;
            }
            PubilshRentalFirstFragment.setUnits(this.fragment, (ArrayList) PubilshRentalFirstFragment.getUnitList(this.fragment).getData().getUnitList());
            // An empty list with lock status 1 stays empty. Any other status gets a custom unit,
            // so the picker offers only that entry.
            if (PubilshRentalFirstFragment.getUnits(this.fragment) == null || PubilshRentalFirstFragment.getUnits(this.fragment).size() <= 0) {
                if (PubilshRentalFirstFragment.getUnitList(this.fragment).getData().getLockStatus() == 1) {
                    PubilshRentalFirstFragment.setUnits(this.fragment, new ArrayList());
                    PubilshRentalFirstFragment.showUnitText(this.fragment);
                } else {
                    PubilshRentalFirstFragment.setUnits(this.fragment, new ArrayList());
                    PubilshRentalFirstFragment.addCustomUnit(this.fragment);
                    PubilshRentalFirstFragment.showUnitText(this.fragment);
                }
            } else if (PubilshRentalFirstFragment.getUnitList(this.fragment).getData().getLockStatus() == 1) {
                // With a non-empty locked list, the keyword is cleared so only a picked unit
                // supplies it.
                PubilshRentalFirstFragment.setKeyword(this.fragment, "");
                PubilshRentalFirstFragment.showUnitText(this.fragment);
            } else {
                // With a non-empty unlocked list, a custom unit is appended; for example, 3 units
                // become 4 entries.
                PubilshRentalFirstFragment.addCustomUnit(this.fragment);
            }
            // The picker receives the list as it stands after the custom-unit step.
            PubilshRentalFirstFragment.showUnitPicker(this.fragment, PubilshRentalFirstFragment.getUnits(this.fragment));
        } else {
            this.fragment.showDialog(getUnitListRes.getMessage(), "确定", null, null);
        }
    }
}
