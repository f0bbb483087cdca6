/*
 * Reacts to each edit in the search box. Non-empty text that differs from the stored searchKeyword
 * clears the shown results, shows the history layout and schedules the debounced search runnable.
 * An empty box hides the clear button, cancels any pending search and shows the saved search
 * history. Text equal to the stored keyword is left alone, so code that sets searchKeyword before
 * setText can fill the box without starting a search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;

public final class HouseSearchTextWatcher implements TextWatcher {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchTextWatcher(HouseSearchFragmentV3_ hksFragmentV3_) {
        fragment = hksFragmentV3_;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String editTextContent = this.fragment.searchEditText.getText().toString().trim();
        // The clear button is shown for any non-empty text, including text equal to the stored
        // keyword, which the block below skips.
        if(!TextUtils.isEmpty(editTextContent))
            this.fragment.clearButton.setVisibility(View.VISIBLE);

        // Example: typing "ab" when searchKeyword is "a" passes, but filling in "ab" after
        // searchKeyword was already set to "ab" does not. An empty box always passes.
        if( "".equals(editTextContent) || !editTextContent.equals(this.fragment.searchKeyword) ) {
            this.fragment.searchKeyword = this.fragment.searchEditText.getText().toString().trim();
            if( this.fragment.searchKeyword != null && !"".equals(this.fragment.searchKeyword) ) {
                this.fragment.clearButton.setVisibility(View.VISIBLE);
                this.fragment.searchAdapter.setEstates(null);
                this.fragment.searchAdapter.notifyDataSetChanged();
                this.fragment.showHistoryLayout();
                // Debounce: search only after typing pauses
                this.fragment.searchEditText.removeCallbacks(this.fragment.searchRunnable);
                // Each keystroke removes the pending run and posts a new one. With gaps under 200
                // ms between keystrokes, the search runs once, 200 ms after the last keystroke.
                this.fragment.searchEditText.postDelayed(this.fragment.searchRunnable, 200);
            } else {
                this.fragment.clearButton.setVisibility(View.GONE);
                // Cancelling here stops a search queued for text that has just been erased from
                // running on the empty box.
                this.fragment.searchEditText.removeCallbacks(this.fragment.searchRunnable);
                this.fragment.showSearchResults(this.fragment.loadSearchHistory());
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
