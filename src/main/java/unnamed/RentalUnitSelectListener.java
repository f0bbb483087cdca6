/*
 * Applies the choice made in the unit picker on the first rental page. A custom entry switches to
 * free-text input; any other entry shows the fixed unit name and sets the keyword. The room
 * field's focus is reset afterward in every case.
 */
package unnamed;

import android.view.View;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

public final class RentalUnitSelectListener implements BaseFragment.SelectListener {
    final PubilshRentalFirstFragment fragment;
    /**
     * The same list the picker showed, so the selected index refers to it.
     */
    final ArrayList units;

    public RentalUnitSelectListener(PubilshRentalFirstFragment fragment, ArrayList units) {
        this.fragment = fragment;
        this.units = units;
    }

    @Override
    public final void onSelected(Object data) {
        // data is the picked position and must be a valid index into units.
        Integer position = (Integer) data;
        // With a null or empty list, only the room-field focus reset below runs.
        if (this.units != null && this.units.size() > 0) {
            // The keyword is cleared first, so a custom choice starts without the previous unit's
            // keyword.
            PubilshRentalFirstFragment.setKeyword(this.fragment, "");
            // The entry whose display name equals this literal is the free-text option.
            if ("自定义".equals(((UnitResponse) this.units.get(position)).getUnitNameStr())) {
                this.fragment.unitCheck.setVisibility(View.VISIBLE);
                this.fragment.unitEdit.setVisibility(View.VISIBLE);
                this.fragment.unitText.setVisibility(View.GONE);
                PubilshRentalFirstFragment.focusUnitInput(this.fragment);
                this.fragment.unitText.setText("");
                // Installs the fragment's input filter for the now-visible unit field.
                PubilshRentalFirstFragment.setBuildingInputFilter(this.fragment);
            } else {
                this.fragment.unitCheck.setVisibility(View.GONE);
                this.fragment.unitEdit.setVisibility(View.GONE);
                this.fragment.unitText.setVisibility(View.VISIBLE);
                this.fragment.unitText.setText(((UnitResponse) this.units.get(position)).getUnitNameStr());
                // unitNameStr is shown to the user, while unitName becomes the keyword.
                PubilshRentalFirstFragment.setKeyword(this.fragment, ((UnitResponse) this.units.get(position)).getUnitName());
                // Clears leftover custom input so it cannot be read later.
                this.fragment.unitEdit.setText("");
            }
        }
        // Makes the room field focusable again, then clears its focus so the picker's close does
        // not leave the cursor there.
        this.fragment.roomEdit.setFocusable(true);
        this.fragment.roomEdit.setFocusableInTouchMode(true);
        this.fragment.roomEdit.clearFocus();
    }

    @Override
    public final void onCanceled() {
    }
}
