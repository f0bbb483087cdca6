/*
 * Handles the reply to the building-list request of the sale form. A failed reply shows its
 * message in a dialog with one "确定" button. A successful one closes the keyboard, stores the reply
 * data and its building list on the fragment, and switches the form to the building name view,
 * even when the reply carries no data.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

/**
 * Buildings of the estate on PubilshSaleFirstFragment. Lock status 1 keeps the list as it is and
 * shows the unit as picked text; otherwise "自定义" is appended. The building is then picked.
 */
public final class SubEstateLookListener implements OnReceivedDataListener {

    final PubilshSaleFirstFragment fragment;

    public SubEstateLookListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        ReleaseResponse response = (ReleaseResponse) result;
        if (response.succeeded()) {
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
            // With null data nothing is stored, but the building name view below is still shown.
            if (response.getData() != null) {
                PubilshSaleFirstFragment.setSelectedBuildingData(fragment, response.getData());
                PubilshSaleFirstFragment.setBuildingList(fragment, response.getData().getEstateBuildingList());
                if (response.getData().getLockStatus() == 1) {
                    fragment.unitEditText.setVisibility(View.GONE);
                    fragment.unitNameView.setVisibility(View.VISIBLE);
                } else {
                    // The server's list may be null, so an empty list is made first to give
                    // addCustomBuilding a list to append to.
                    if (PubilshSaleFirstFragment.getBuildingList(fragment) == null) {
                        PubilshSaleFirstFragment.setBuildingList(fragment, new ArrayList<BuildingResponse>());
                    }
                    PubilshSaleFirstFragment.addCustomBuilding(fragment);
                }
            }
            PubilshSaleFirstFragment.switchToBuildingNameView(fragment);
        } else {
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
