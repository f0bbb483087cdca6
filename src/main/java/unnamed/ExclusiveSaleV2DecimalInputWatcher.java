/*
 * Keeps priceEdit a decimal with at most one digit after the point by trimming text inside
 * onTextChanged. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;

public final class ExclusiveSaleV2DecimalInputWatcher implements TextWatcher {
    final ExclusivePubilshSaleFragmentV2 fragment;

    public ExclusiveSaleV2DecimalInputWatcher(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    // Rejects a leading point, a second point and more than one digit after the point
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!charSequence.equals("") && charSequence.length() > 0) {
            // Reads priceEdit's own first character. A leading point clears the whole field.
            if (String.valueOf(this.fragment.priceEdit.getText().toString().charAt(0)).equals(".")) {
                this.fragment.priceEdit.setText("");
            } else if (charSequence.toString().indexOf(".") > 0) {
                if (charSequence.toString().indexOf(".") != charSequence.toString().lastIndexOf(".")) {
                    // This drops the last character. For "1.2." the first point is at 1 and the
                    // last at 3, so the text becomes "1.2".
                    this.fragment.priceEdit.setText(charSequence.toString().substring(0, charSequence.length() - 1));
                    // The cursor is put back at the end after the text is replaced.
                    this.fragment.priceEdit.setSelection(this.fragment.priceEdit.length());
                } else if (charSequence.toString().substring(charSequence.toString().indexOf(".") + 1, charSequence.toString().length()).length() > 1) {
                    this.fragment.priceEdit.setText(charSequence.toString().substring(0, charSequence.length() - 1));
                    this.fragment.priceEdit.setSelection(this.fragment.priceEdit.length());
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
