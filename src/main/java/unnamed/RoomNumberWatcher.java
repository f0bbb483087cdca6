/*
 * Keeps the buildingName field of the first page in step with the room number input on every text
 * change; the other two watcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;

public final class RoomNumberWatcher implements TextWatcher {
    final PubilshRentalFirstFragment_ fragment;
    public RoomNumberWatcher(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

    }

    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        PubilshRentalFirstFragment fragment = this.fragment;
        // The text is read back from roomEdit instead of the callback's sequence, so the field
        // always matches the whole current content of roomEdit.
        fragment.buildingName = fragment.roomEdit.getText().toString();
    }
}
