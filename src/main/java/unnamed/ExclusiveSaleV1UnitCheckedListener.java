/*
 * Handles the check box for a unit with no number. Checking it sets selectedUnitIndex to 1 and
 * unitNumberValue to "0", empties both unit texts and hides unitLayout. Unchecking it empties
 * unitNumberValue and shows the layout.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

public final class ExclusiveSaleV1UnitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1UnitCheckedListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ExclusivePubilshSaleFragmentV1 fragment = this.fragment;
        if (z) {
            fragment.selectedUnitIndex = 1;
            fragment.unitNumberValue = "0";
            fragment.unitNameText.setText("");
            fragment.customUnitEdit.setText("");
            fragment.unitLayout.setVisibility(View.GONE);
            return;
        }
        // Unlike building and room, the unit value is held on the fragment and not in
        // HousePublicInfo.
        fragment.unitNumberValue = "";
        fragment.unitLayout.setVisibility(View.VISIBLE);
    }
}
