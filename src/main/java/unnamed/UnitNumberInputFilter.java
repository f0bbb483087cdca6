package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;

/**
 * Custom building number input of the exclusive first step: an insertion holding anything but
 * letters and digits is dropped.
 */
public final class UnitNumberInputFilter implements InputFilter {

    final ExclusivePubilshSaleFragmentV1 fragment;

    public UnitNumberInputFilter(ExclusivePubilshSaleFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (!Character.isLetterOrDigit(source.charAt(index))) {
                return "";
            }
        }
        return null;
    }
}
