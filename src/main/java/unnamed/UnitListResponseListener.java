/*
 * Handles the unit-list response for the chosen building. On success it stores the response and
 * its unit list. Depending on whether the list has entries and whether lockStatus is 1, it calls
 * addCustomUnit, showUnitSelector or both, then opens the unit picker with the stored list. A
 * failed response only shows its message.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;

/**
 * 获取单元列表回调
 *
 */
public final class UnitListResponseListener implements OnReceivedDataListener {

    final PublishSaleFirstFragment fragment;

    public UnitListResponseListener(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        // The result must be a GetUnitListResponse, or the cast throws.
        GetUnitListResponse response = (GetUnitListResponse) result;
        if (response.succeeded()) {
            // Stored before any branch, because later branches read data and lockStatus back
            // through getUnitListResponse.
            PublishSaleFirstFragment.setUnitListResponse(fragment, response);

            if (response.getData() != null && response.getData().getUnitList() != null) {
                // The raw ArrayList cast requires the response's unit list object to be an
                // ArrayList.
                PublishSaleFirstFragment.setUnitList(fragment, (ArrayList) PublishSaleFirstFragment.getUnitListResponse(fragment)
                        .getData()
                        .getUnitList());

                // Non-empty list: locked clears the selected unit and shows the selector without a
                // custom entry, while unlocked only calls addCustomUnit.
                if (PublishSaleFirstFragment.getUnitList(fragment) != null && PublishSaleFirstFragment.getUnitList(fragment).size() > 0) {
                    //正常有数据的情况下则判断是否锁住
                    if (PublishSaleFirstFragment.getUnitListResponse(fragment).getData().getLockStatus() == 1) {
                        //锁住
                        PublishSaleFirstFragment.setSelectedUnitName(fragment, "");
                        // Clearing the selected name first means a typed unit from
                        // InputTextWatcher is not kept once the list is locked.
                        PublishSaleFirstFragment.showUnitSelector(fragment);
                    } else {
                        //不锁住
                        PublishSaleFirstFragment.addCustomUnit(fragment);
                    }
                } else {
                    //没有单元数据
                    if (PublishSaleFirstFragment.getUnitListResponse(fragment).getData().getLockStatus() == 1) {
                        //锁住
                        PublishSaleFirstFragment.setUnitList(fragment, new ArrayList());
                        // Empty and locked: the picker gets an empty list with no custom entry.
                        PublishSaleFirstFragment.showUnitSelector(fragment);
                    } else {
                        //不锁住
                        PublishSaleFirstFragment.setUnitList(fragment, new ArrayList());
                        // Empty and unlocked: a new empty list gets addCustomUnit, and the
                        // selector is shown.
                        PublishSaleFirstFragment.addCustomUnit(fragment);
                        PublishSaleFirstFragment.showUnitSelector(fragment);
                    }
                }

                // Runs after all four branches above, so the picker always opens with the current
                // stored list.
                PublishSaleFirstFragment.showUnitPicker(fragment, PublishSaleFirstFragment.getUnitList(fragment));
            } else {
                // Null data or a null unit list gives an empty list. No custom unit is added and
                // showUnitSelector is not called.
                PublishSaleFirstFragment.setUnitList(fragment, new ArrayList());
                //没有单元数据
                PublishSaleFirstFragment.showUnitPicker(fragment, PublishSaleFirstFragment.getUnitList(fragment));
            }
        } else {
            // Failure leaves the previously stored response and unit list in place.
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
