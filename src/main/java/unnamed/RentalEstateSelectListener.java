/*
 * Applies the estate chosen on the search page to the first rental page. It stores the estate,
 * shows its name and checks its sub-estate. It then clears all building and unit input so none
 * from the previous estate carries over.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.app.BaseFragment;

public final class RentalEstateSelectListener implements BaseFragment.SelectListener {
    final PubilshRentalFirstFragment fragment;

    RentalEstateSelectListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object value) {
        EstateSearchResponse.EstateModel item = (EstateSearchResponse.EstateModel) value;
        // A null selection changes nothing.
        if (item != null) {
            PubilshRentalFirstFragment.setEstate(this.fragment, item);
            // An empty name leaves the button's previous text in place.
            if (!TextUtils.isEmpty(PubilshRentalFirstFragment.getEstate(this.fragment).getEstateName())) {
                this.fragment.estateButton.setText(PubilshRentalFirstFragment.getEstate(this.fragment).getEstateName());
            }
            if (PubilshRentalFirstFragment.getEstate(this.fragment).getSubEstateId() != null) {
                // Only estates with a sub-estate id trigger checkSubEstate; the boxed id is
                // unboxed only after the null check.
                this.fragment.checkSubEstate(PubilshRentalFirstFragment.getEstate(this.fragment).getSubEstateId().intValue());
            }
            PubilshRentalFirstFragment.showUnitText(this.fragment);
            // Resets the shared building value and the unit keyword together with the visible
            // fields. Field watchers skip empty text, so these resets must be explicit.
            HousePublicInfo.getInstance().setBuilding("");
            PubilshRentalFirstFragment.setKeyword(this.fragment, "");
            this.fragment.buildingText.setText("");
            this.fragment.buildingEdit.setText("");
            this.fragment.unitText.setText("");
            this.fragment.unitEdit.setText("");
        }
    }

    @Override
    public final void onCanceled() {
    }
}
