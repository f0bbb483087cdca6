/*
 * Does the unit-list handling for the exclusive fragment. A failed reply shows its message in a
 * "确定" dialog and returns before anything is stored. A successful reply is kept on the fragment.
 * Its unit list becomes the list the picker is given; when the data or the list is missing, a new
 * empty list is used instead.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

/**
 * Units of the building on the exclusive first step. Lock status 1 keeps the list as it is;
 * otherwise "自定义" is appended. The unit is then picked from the list, which may be empty.
 */
public final class UnitListLoadCallback implements OnReceivedDataListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    public UnitListLoadCallback(ExclusivePubilshSaleFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        GetUnitListResponse response = (GetUnitListResponse) result;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage(), "确定", null, null);
            return;
        }
        ExclusivePubilshSaleFragmentV1.setUnitListResponse(fragment, response);
        if (response.getData() != null && response.getData().getUnitList() != null) {
            ExclusivePubilshSaleFragmentV1.setUnitList(fragment, response.getData().getUnitList());
        } else {
            ExclusivePubilshSaleFragmentV1.setUnitList(fragment, new ArrayList<UnitResponse>());
        }
        // A null data block is treated as unlocked, so the custom option is added even to an empty
        // list. Lock status 1 only clears the stored unit number.
        if (response.getData() != null && response.getData().getLockStatus() == 1) {
            ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, "");
        } else {
            ExclusivePubilshSaleFragmentV1.addCustomUnitOption(fragment);
        }
        // The custom input is hidden before the picker opens, whichever branch ran.
        ExclusivePubilshSaleFragmentV1.hideCustomUnitInput(fragment);
        ExclusivePubilshSaleFragmentV1.showUnitPicker(fragment, ExclusivePubilshSaleFragmentV1.getUnitList(fragment));
    }
}
