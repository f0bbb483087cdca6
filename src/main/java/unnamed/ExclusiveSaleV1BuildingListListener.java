/*
 * Receives the buildings reply requested by ExclusiveSaleV1EstateSelectListener. On success it
 * closes the keyboard, stores the reply and its building list on the fragment, then sets up either
 * a locked or an open unit choice. On failure it shows the server message with a single confirm
 * button.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

/**
 * Buildings of the picked estate on the exclusive first step. Lock status 1 keeps the list as it
 * is and shows the unit as picked text; otherwise "自定义" is appended. The building is then picked
 * from the list.
 */
public final class ExclusiveSaleV1BuildingListListener implements OnReceivedDataListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    ExclusiveSaleV1BuildingListListener(ExclusivePubilshSaleFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        ReleaseResponse response = (ReleaseResponse) result;
        if (response.succeeded()) {
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
            if (response.getData() != null) {
                // The reply is stored first because the calls that follow read the list and the
                // lock status back through the fragment's getter.
                ExclusivePubilshSaleFragmentV1.setBuildingData(fragment, response.getData());
                ExclusivePubilshSaleFragmentV1.setBuildingList(fragment,
                        ExclusivePubilshSaleFragmentV1.getBuildingData(fragment).getEstateBuildingList());
                if (ExclusivePubilshSaleFragmentV1.getBuildingData(fragment).getLockStatus() == 1) {
                    fragment.customUnitEdit.setVisibility(View.GONE);
                    fragment.unitNameText.setVisibility(View.VISIBLE);
                } else {
                    // A null list is replaced by an empty one so the custom option can still be
                    // appended, leaving it as the only choice.
                    if (ExclusivePubilshSaleFragmentV1.getBuildingList(fragment) == null) {
                        ExclusivePubilshSaleFragmentV1.setBuildingList(fragment, new ArrayList<BuildingResponse>());
                    }
                    ExclusivePubilshSaleFragmentV1.addCustomBuildingOption(fragment);
                }
            }
            // This runs for every successful reply, including one with null data, so the custom
            // building input is always hidden afterwards.
            ExclusivePubilshSaleFragmentV1.hideCustomBuildingInput(fragment);
        } else {
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
