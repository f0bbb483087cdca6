/*
 * Keeps the room in HousePublicInfo in step with selectorEdit by copying the field's whole text on
 * every change. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

public final class ExclusiveSaleV1RoomTextWatcher implements TextWatcher {
    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1RoomTextWatcher(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ExclusivePubilshSaleFragmentV1 fragment = this.fragment;
        // This reads selectorEdit and not charSequence, so it stores the same full text that the
        // room check box restores when it is unchecked.
        HousePublicInfo.getInstance().setRoom(fragment.selectorEdit.getText().toString());
    }
}
