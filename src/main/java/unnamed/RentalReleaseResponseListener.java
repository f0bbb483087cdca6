/*
 * Handles the building-list reply on the first rental page. On success it hides the keyboard,
 * stores the returned data and its building list, and uses the lock status to decide which unit
 * controls are shown. On failure it shows the server's message.
 */
package unnamed;

import android.view.View;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

public final class RentalReleaseResponseListener implements OnReceivedDataListener {
    final PubilshRentalFirstFragment fragment;

    public RentalReleaseResponseListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object res) {
        ReleaseResponse releaseRes = (ReleaseResponse) res;
        if (releaseRes.succeeded()) {
            CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
            // With no data, the building text is shown and the stored building data is left as it
            // was.
            if (releaseRes == null || releaseRes.getData() == null) {
                PubilshRentalFirstFragment.showBuildingText(this.fragment);
            } else {
                PubilshRentalFirstFragment.setBuilding2(this.fragment, releaseRes.getData());
                // The building list is taken from the data just stored in the fragment, so
                // setBuilding2 must come first.
                PubilshRentalFirstFragment.setBuildings(this.fragment, (ArrayList) PubilshRentalFirstFragment.getBuilding2(this.fragment).getEstateBuildingList());
                // With lock status 1, no custom building is added, and the unit switches from the
                // editable field to the fixed text view.
                if (PubilshRentalFirstFragment.getBuilding2(this.fragment).getLockStatus() == 1) {
                    PubilshRentalFirstFragment.showBuildingText(this.fragment);
                    this.fragment.unitEdit.setVisibility(View.GONE);
                    this.fragment.unitText.setVisibility(View.VISIBLE);
                } else {
                    if (PubilshRentalFirstFragment.getBuildings(this.fragment) != null) {
                        // Any other status adds a custom building entry to a non-null list.
                        PubilshRentalFirstFragment.addCustomBuilding(this.fragment);
                    } else {
                        // A null list is replaced by an empty one, so later reads of the buildings
                        // list do not see null.
                        PubilshRentalFirstFragment.setBuildings(this.fragment, new ArrayList());
                    }
                    PubilshRentalFirstFragment.showBuildingText(this.fragment);
                }
            }
            return;
        }
        // Failure leaves the page state untouched and shows the server's message.
        this.fragment.showDialog(releaseRes.getMessage(), "确定", null, null);
    }
}
