/*
 * Copies the building input of the first rental page into the shared HousePublicInfo instance as
 * the user types.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;

public final class RentalBuildingWatcher implements TextWatcher {
    final PubilshRentalFirstFragment fragment;

    public RentalBuildingWatcher(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text is skipped, so clearing the field keeps the last stored building.
        // RentalEstateSelectListener resets it explicitly with setBuilding("").
        if (!TextUtils.isEmpty(this.fragment.buildingEdit.getText().toString())) {
            HousePublicInfo.getInstance().setBuilding(this.fragment.buildingEdit.getText().toString());
        }
    }
}
