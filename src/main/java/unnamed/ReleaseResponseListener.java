/*
 * Handles the building-list response for an estate. It stores the response data and its building
 * list. When lockStatus is 1, the list is shown as delivered. Otherwise it makes sure a list
 * exists and calls addCustomBuilding before showing it. A failed response only shows its message.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

/**
 * 楼栋数据回调
 *
 */
public final class ReleaseResponseListener implements OnReceivedDataListener {

    final PublishSaleFirstFragment fragment;

    public ReleaseResponseListener(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        // The result must be a ReleaseResponse, or the cast throws.
        ReleaseResponse historyResponse = (ReleaseResponse) result;
        if (historyResponse.succeeded()) {
            // The keyboard is closed only on success, before the building widgets change.
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
            // When data is null, nothing is stored and the previous building data and list stay in
            // place.
            if (historyResponse.getData() != null) {
                PublishSaleFirstFragment.setBuildingData(fragment, historyResponse.getData());
                // The cast requires getEstateBuildingList to return an ArrayList object or null.
                PublishSaleFirstFragment.setBuildingList(fragment, (ArrayList<BuildingResponse>) PublishSaleFirstFragment.getBuildingData(fragment)
                        .getEstateBuildingList());

                // Locked means addCustomBuilding is not called, so only the buildings in the
                // response are offered. The unit text label replaces the unit edit box.
                if (PublishSaleFirstFragment.getBuildingData(fragment).getLockStatus() == 1) {
                    //锁住
                    PublishSaleFirstFragment.showBuildingSelector(fragment);
                    fragment.unitEditText.setVisibility(View.GONE);
                    fragment.unitNameText.setVisibility(View.VISIBLE);
                } else {
                    //不锁住
                    if (PublishSaleFirstFragment.getBuildingList(fragment) != null) {
                        // A non-null list from the response gets addCustomBuilding directly.
                        PublishSaleFirstFragment.addCustomBuilding(fragment);
                    } else {
                        // A null list is first replaced by an empty one, so addCustomBuilding
                        // always has a list.
                        PublishSaleFirstFragment.setBuildingList(fragment, new ArrayList<BuildingResponse>());
                        PublishSaleFirstFragment.addCustomBuilding(fragment);
                    }

                    PublishSaleFirstFragment.showBuildingSelector(fragment);
                }
            } else {
                // Shown even without data, using whatever building state the fragment already
                // holds.
                PublishSaleFirstFragment.showBuildingSelector(fragment);
            }
        } else {
            fragment.showDialog(historyResponse.getMessage(), "确定", null, null);
        }
    }
}
