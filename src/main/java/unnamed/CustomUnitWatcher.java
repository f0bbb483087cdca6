/*
 * Only afterTextChanged does any work. It reads the field itself rather than the Editable it is
 * given, and stores the text as the unit only when the text is not empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

/**
 * Custom unit number typed on the exclusive first step: stored as the unit. Clearing the field
 * keeps the last value.
 */
public final class CustomUnitWatcher implements TextWatcher {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public CustomUnitWatcher(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String unit = fragment.customUnitEdit.getText().toString();
        // An empty field skips the store, so erasing the text keeps the previous unit. For
        // example, typing "3" and then deleting it leaves the unit as "3".
        if (!TextUtils.isEmpty(unit)) {
            ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, unit);
        }
    }
}
