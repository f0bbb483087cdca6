/*
 * Refreshes the search screen after each edit of searchInput. The clear button appears only while
 * there is text, and the list is redrawn every time.
 */
package unnamed;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PublishSearchNumberFragment;

public final class PublishSearchNumberTextWatcher implements TextWatcher {
    final PublishSearchNumberFragment outerFragment;

    public PublishSearchNumberTextWatcher(PublishSearchNumberFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(outerFragment.searchInput.getText().toString())) {
            outerFragment.clearButton.setVisibility(View.VISIBLE);
        } else {
            outerFragment.clearButton.setVisibility(View.GONE);
        }
        // notifyDataSetChanged makes the adapter call getView again, where each row is shown or
        // hidden against the new text.
        PublishSearchNumberFragment.getAdapter(outerFragment).notifyDataSetChanged();
    }
}
