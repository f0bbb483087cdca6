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
        GetUnitListResponse response = (GetUnitListResponse) result;
        if (response.succeeded()) {
            // Stored first, because the following lines read the data back through
            // getUnitListResponse.
            fragment.setUnitListResponse(response);

            if (response.getData() != null && response.getData().getUnitList() != null) {
                fragment.setUnitList((ArrayList) fragment.getUnitListResponse()
                        .getData()
                        .getUnitList());

                // Lock status 1 with units clears the selected unit and hides the unit fields;
                // otherwise a custom unit entry is appended.
                if (fragment.getUnitList() != null && fragment.getUnitList().size() > 0) {
                    //正常有数据的情况下则判断是否锁住
                    if (fragment.getUnitListResponse().getData().getLockStatus() == 1) {
                        //锁住
                        fragment.setSelectedUnitName("");
                        fragment.hideUnitFields();
                    } else {
                        //不锁住
                        fragment.addCustomUnit();
                    }
                } else {
                    //没有单元数据
                    if (fragment.getUnitListResponse().getData().getLockStatus() == 1) {
                        //锁住
                        fragment.setUnitList(new ArrayList());
                        fragment.hideUnitFields();
                    } else {
                        //不锁住
                        fragment.setUnitList(new ArrayList());
                        fragment.addCustomUnit();
                        fragment.hideUnitFields();
                    }
                }

                // The picker dialog is shown in every successful case, even with an empty list.
                fragment.showUnitListDialog(fragment.getUnitList());
            } else {
                // Missing data is treated like an empty unit list.
                fragment.setUnitList(new ArrayList());
                //没有单元数据
                fragment.showUnitListDialog(fragment.getUnitList());
            }
        } else {
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
