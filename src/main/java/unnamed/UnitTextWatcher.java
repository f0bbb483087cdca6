/*
 * Copies the custom unit field into the fragment's stored unit name after each edit. It reads the
 * field itself rather than the Editable it is given.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * Custom unit input of PubilshSaleFirstFragment: non-empty text is stored as the unit.
 */
public final class UnitTextWatcher implements TextWatcher {

    final PubilshSaleFirstFragment_ fragment;

    public UnitTextWatcher(PubilshSaleFirstFragment_ fragment) {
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
        PubilshSaleFirstFragment activeFragment = fragment;
        String unit = activeFragment.unitEditText.getText().toString();
        // Empty text is not stored, so clearing the field leaves the last stored unit name in
        // place. For example, typing "3" stores "3", and deleting it still leaves "3" stored.
        if (!TextUtils.isEmpty(unit)) {
            PubilshSaleFirstFragment.setUnitName(activeFragment, unit);
        }
    }
}
