/*
 * Copies the unit input into the first rental page's keyword while the user types.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;

public final class RentalEstateTextWatcher implements TextWatcher {
    final PubilshRentalFirstFragment fragment;

    public RentalEstateTextWatcher(PubilshRentalFirstFragment fragment) {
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
        // Reads unitEdit directly instead of the Editable passed in. Empty text is skipped, so the
        // previous keyword stays until another caller sets it to "".
        if (!TextUtils.isEmpty(this.fragment.unitEdit.getText().toString())) {
            PubilshRentalFirstFragment.setKeyword(this.fragment, this.fragment.unitEdit.getText().toString());
        }
    }
}
