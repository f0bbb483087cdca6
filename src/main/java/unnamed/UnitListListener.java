/*
 * Handles the unit-list reply of the sale form. A failed reply shows its message in a "确定" dialog
 * and stops. A successful reply is stored whole on the fragment, and its unit list becomes the
 * fragment's list; when the data or the list is null, a fresh empty list is used instead. The unit
 * picker is then opened over that stored list.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

/**
 * Units of the building on PubilshSaleFirstFragment. Lock status 1 keeps the list as it is;
 * otherwise "自定义" is appended. The unit is then picked from the list, which may be empty.
 */
public final class UnitListListener implements OnReceivedDataListener {

    final PubilshSaleFirstFragment fragment;

    public UnitListListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        GetUnitListResponse response = (GetUnitListResponse) result;
        if (!response.succeeded()) {
            fragment.showDialog(response.getMessage(), "确定", null, null);
            return;
        }
        PubilshSaleFirstFragment.setUnitListResponse(fragment, response);
        if (response.getData() != null && response.getData().getUnitList() != null) {
            PubilshSaleFirstFragment.setUnitList(fragment, response.getData().getUnitList());
        } else {
            PubilshSaleFirstFragment.setUnitList(fragment, new ArrayList());
        }
        // Null data counts as not locked, so the custom entry is still added. With lock status 1,
        // the stored unit name is blanked instead.
        if (response.getData() != null && response.getData().getLockStatus() == 1) {
            PubilshSaleFirstFragment.setUnitName(fragment, "");
        } else {
            PubilshSaleFirstFragment.addCustomUnit(fragment);
        }
        PubilshSaleFirstFragment.switchToUnitNameView(fragment);
        PubilshSaleFirstFragment.showUnitPicker(fragment, PubilshSaleFirstFragment.getUnitList(fragment));
    }
}
