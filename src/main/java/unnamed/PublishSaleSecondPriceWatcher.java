/*
 * Trims the price field while the user types: onTextChanged rewrites priceEdit whenever its text
 * breaks the decimal rules, and the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;

public final class PublishSaleSecondPriceWatcher implements TextWatcher {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondPriceWatcher(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    // Keeps the price input to a single decimal point with at most one digit after it.
    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        if (!charsequence.equals("") && charsequence.length() > 0) {
            // A leading point empties the field. This check reads priceEdit's own text rather than
            // charsequence.
            if (String.valueOf(outerFragment.priceEdit.getText().toString().charAt(0)).equals(".")) {
                outerFragment.priceEdit.setText("");
            } else if (charsequence.toString().indexOf(".") > 0) {
                // A second point drops the last character, so "1.2." becomes "1.2". setText runs
                // this watcher again on the shorter text, which then passes.
                if (charsequence.toString().indexOf(".") != charsequence.toString().lastIndexOf(".")) {
                    outerFragment.priceEdit.setText(charsequence.toString().substring(0, charsequence.length() - 1));
                    // Moves the cursor to the end, because setText would otherwise leave it at the
                    // start.
                    outerFragment.priceEdit.setSelection(outerFragment.priceEdit.length());
                    return;
                }
                // Counts the digits after the point: "12.34" has 2, so it is cut back to "12.3".
                if (charsequence.toString().substring(1 + charsequence.toString().indexOf("."), charsequence.toString().length()).length() > 1) {
                    outerFragment.priceEdit.setText(charsequence.toString().substring(0, charsequence.length() - 1));
                    outerFragment.priceEdit.setSelection(outerFragment.priceEdit.length());
                    return;
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
