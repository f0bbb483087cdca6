/*
 * Receives the picker's answer as an Integer index into the unit list it was built with. A null
 * index, a null list or an index out of range skips straight to the focus step. A valid index
 * first clears the stored unit number. It then either shows the custom check box and input and
 * hides the picked text, or shows the entry's display name, stores its unit name and clears the
 * custom input.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

/**
 * Unit picked on the exclusive first step; the selection is an index into the list shown.
 * "自定义" switches to free input, any other entry shows its display name and stores its unit name.
 */
public final class UnitPickCallback implements BaseFragment.SelectListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    final ArrayList<UnitResponse> units;

    public UnitPickCallback(ExclusivePubilshSaleFragmentV1 fragment, ArrayList<UnitResponse> units) {
        this.fragment = fragment;
        this.units = units;
    }

    @Override
    public void onSelected(Object selectedObj) {
        Integer id = (Integer) selectedObj;
        // For example, with three units, index 3 or -1 is skipped, while 0 to 2 pass.
        if (id != null && units != null && id >= 0 && id < units.size()) {
            ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, "");
            UnitResponse unit = units.get(id);
            if ("自定义".equals(unit.getUnitNameStr())) {
                fragment.customUnitCheck.setVisibility(View.VISIBLE);
                fragment.customUnitEdit.setVisibility(View.VISIBLE);
                fragment.unitNameText.setVisibility(View.GONE);
                ExclusivePubilshSaleFragmentV1.focusCustomUnitInput(fragment);
                fragment.unitNameText.setText("");
            } else {
                fragment.customUnitCheck.setVisibility(View.GONE);
                fragment.customUnitEdit.setVisibility(View.GONE);
                fragment.unitNameText.setVisibility(View.VISIBLE);
                fragment.unitNameText.setText(unit.getUnitNameStr());
                ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, unit.getUnitName());
                fragment.customUnitEdit.setText("");
            }
        }
        // Focus returns to selectorEdit on every call, whether or not a unit was applied.
        fragment.selectorEdit.setFocusable(true);
        fragment.selectorEdit.setFocusableInTouchMode(true);
        fragment.selectorEdit.requestFocus();
    }

    @Override
    public void onCanceled() {

    }
}
