/*
 * Input filter that rejects any inserted text containing a character that is neither a letter nor
 * a digit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;

public final class RentalLetterOnlyFilter implements InputFilter {
    final PubilshRentalFirstFragment fragment;

    public RentalLetterOnlyFilter(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks only the newly inserted range [start, end), not text already in the field.
        for (int i = start; i < end; i++) {
            if (Character.isLetterOrDigit(source.charAt(i))) {
            } else {
                // Returning "" drops the whole inserted chunk. For example, pasting "A1-" inserts
                // nothing because of the "-".
                return "";
            }
        }
        // Returning null accepts the input unchanged. Character.isLetterOrDigit also accepts
        // digits and non-Latin letters.
        return null;
    }
}
