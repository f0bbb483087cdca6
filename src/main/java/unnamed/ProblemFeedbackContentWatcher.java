/*
 * Recomputes whether feedback can be submitted after any edit to a watched field. It uses the same
 * rule as ProblemFeedbackInputWatcher and ProblemFeedbackSelectListener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;

/**
 * Listener: [TextWatcher]
 */
public final class ProblemFeedbackContentWatcher implements TextWatcher {
    final ProblemFeedbackFragment fragment;

    public ProblemFeedbackContentWatcher(ProblemFeedbackFragment fragment) {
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
        // All three fields are re-read on every edit, whichever field changed. countTextView holds
        // the problem text chosen on the description page. Submit is enabled only when content,
        // contact and that text are all non-empty; for example, an empty contact keeps it
        // disabled.
        if (!TextUtils.isEmpty(fragment.contentEditText.getText().toString()) && !TextUtils.isEmpty(fragment.contactEditText.getText().toString()) && !TextUtils.isEmpty(fragment.countTextView.getText().toString())) {
            this.fragment.submitButton.setEnabled(true);
            return;
        }
        this.fragment.submitButton.setEnabled(false);
    }
}
