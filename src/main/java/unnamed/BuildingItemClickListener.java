/*
 * Turns a tap on a building row into a BuildingModel and passes it to the lock-status fragment
 * through notifySelected. The name and number come from the matching entry in the fragment's
 * stored lock-status response. The lock status is a single value from the response data.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.publish.BuildingModel;
import com.branetia.newhouse.fragment.publish.LockStatusListFragment;
import com.branetia.newhouse.model.release.response.BuildingResponse;

public final class BuildingItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BuildingModel buildingModel = new BuildingModel();
        // The tap position indexes the response's estate building list directly, so position 2
        // reads the third building; it names the tapped row only while the rows shown keep that
        // list's order.
        buildingModel.setBuildingName(((BuildingResponse) LockStatusListFragment.getLockStatusResponse(fragment).getData().getEstateBuildingList().get(position)).getBuildingName());
        buildingModel.setBuildingNumber(((BuildingResponse) LockStatusListFragment.getLockStatusResponse(fragment).getData().getEstateBuildingList().get(position)).getBuildingNumber());
        // The same lock status goes into the model whichever building was tapped.
        buildingModel.setLockStatus(LockStatusListFragment.getLockStatusResponse(fragment).getData().getLockStatus());
        fragment.notifySelected(buildingModel);
    }

    public BuildingItemClickListener(LockStatusListFragment fragment) {
        this.fragment = fragment;
    }

    final LockStatusListFragment fragment;
}
