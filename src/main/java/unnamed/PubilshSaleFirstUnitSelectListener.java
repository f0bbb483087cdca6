/*
 * Handles the unit chosen in a picker on the sale publishing page. A valid index picks an entry
 * from the list, and that entry decides between a free-input box and a fixed unit name, with the
 * stored unit name set to match. Every call, valid or not, ends by requesting focus for the room
 * input.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

/**
 * Unit picked on PubilshSaleFirstFragment; the selection is an index into the list shown.
 * "自定义" switches to free input, any other entry shows its display name and stores its unit name.
 */
public final class PubilshSaleFirstUnitSelectListener implements BaseFragment.SelectListener {

    final PubilshSaleFirstFragment fragment;

    final ArrayList units;

    public PubilshSaleFirstUnitSelectListener(PubilshSaleFirstFragment fragment, ArrayList units) {
        this.fragment = fragment;
        this.units = units;
    }

    @Override
    public void onSelected(Object selectedObj) {
        Integer id = (Integer) selectedObj;
        // Null, negative or past-the-end indexes skip all unit changes. With two entries, index 2
        // only moves focus to the room input.
        if (id != null && units != null && id >= 0 && id < units.size()) {
            // The unit name is emptied first. The custom entry leaves it empty until the user
            // types, and only a fixed entry sets it again below.
            PubilshSaleFirstFragment.setUnitName(fragment, "");
            UnitResponse unit = (UnitResponse) units.get(id);
            if ("自定义".equals(unit.getUnitNameStr())) {
                fragment.unitCheckBox.setVisibility(View.VISIBLE);
                fragment.unitEditText.setVisibility(View.VISIBLE);
                fragment.unitNameView.setVisibility(View.GONE);
                PubilshSaleFirstFragment.focusUnitInput(fragment);
                fragment.unitNameView.setText("");
            } else {
                fragment.unitCheckBox.setVisibility(View.GONE);
                fragment.unitEditText.setVisibility(View.GONE);
                fragment.unitNameView.setVisibility(View.VISIBLE);
                // The shown text is the entry's display string, while the stored value is its unit
                // name.
                fragment.unitNameView.setText(unit.getUnitNameStr());
                PubilshSaleFirstFragment.setUnitName(fragment, unit.getUnitName());
                fragment.unitEditText.setText("");
            }
        }
        fragment.roomEditText.setFocusable(true);
        fragment.roomEditText.setFocusableInTouchMode(true);
        fragment.roomEditText.requestFocus();
    }

    @Override
    public void onCanceled() {

    }
}
