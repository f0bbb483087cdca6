/*
 * Forwards every finished edit of the search box to the fragment's onSearchTextChanged. The
 * before-change and on-change callbacks do nothing, so the fragment sees the text only after it
 * has been applied.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2_;

public final class SearchTextWatcher implements TextWatcher {

    final HouseSearchFragmentV2_ fragment;

    public SearchTextWatcher(HouseSearchFragmentV2_ fragment) {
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
        fragment.onSearchTextChanged();
    }
}
