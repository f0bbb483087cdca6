/*
 * Recomputes whether feedback can be submitted after any edit to a watched field. It applies the
 * same three-field rule as ProblemFeedbackContentWatcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;

/**
 * Listener: [TextWatcher]
 */
public final class ProblemFeedbackInputWatcher implements TextWatcher {
    final ProblemFeedbackFragment fragment;

    public ProblemFeedbackInputWatcher(ProblemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Enables submit only when the content, contact and problem-text views are all non-empty.
        // The problem text lives in countTextView; clearing any one of the three disables the
        // button again.
        if (!TextUtils.isEmpty(fragment.contentEditText.getText().toString()) && !TextUtils.isEmpty(fragment.contactEditText.getText().toString()) && !TextUtils.isEmpty(fragment.countTextView.getText().toString())) {
            this.fragment.submitButton.setEnabled(true);
            return;
        }
        this.fragment.submitButton.setEnabled(false);
    }
}
