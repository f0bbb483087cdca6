/*
 * Blocks any text insertion that holds a character other than a letter or digit, so the edit box
 * accepts only alphanumeric input.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;

public final class AlphanumericInputFilter implements InputFilter {

    final PublishSaleFirstFragment fragment;

    public AlphanumericInputFilter(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the inserted range as typed, and returning "" drops all of it.
        // Pasting "A1-b" is dropped whole because of the '-'. Character.isLetterOrDigit also
        // accepts non-Latin letters such as Chinese characters.
        for (int index = start; index < end; index++) {
            if (!Character.isLetterOrDigit(source.charAt(index))) {
                return "";
            }
        }

        return null;
    }
}
