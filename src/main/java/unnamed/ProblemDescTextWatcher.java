/*
 * Enforces a length cap on the problem description editor. Each edit is copied into the fragment's
 * draft text, and the remaining-character counter is refreshed. Text past maxLength is cut back at
 * the cursor before the field is rewritten.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.ProblemDescFragment;

public final class ProblemDescTextWatcher implements TextWatcher {
    final ProblemDescFragment fragment;

    public ProblemDescTextWatcher(ProblemDescFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged runs before afterTextChanged, so the length check below already sees the
        // new text in the draft.
        ProblemDescFragment.setDraftText(this.fragment, s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Shows maxLength minus the current length, e.g. 200 - 180 = 20.
        this.fragment.countTextView.setText(String.valueOf(this.fragment.maxLength - s.length()));
        ProblemDescFragment.setCursorPosition(this.fragment, this.fragment.contentEditText.getSelectionStart());
        ProblemDescFragment.setSelectionEnd(this.fragment, this.fragment.contentEditText.getSelectionEnd());
        if (ProblemDescFragment.getDraftText(this.fragment).length() > this.fragment.maxLength) {
            int tempSelection = ProblemDescFragment.getCursorPosition(this.fragment);
            // Removes from one before the cursor to the selection end. With maxLength 200 and a
            // 201st character typed at cursor 201, this is delete(200, 201), which drops that
            // character.
            s.delete(tempSelection - 1, ProblemDescFragment.getSelectionEnd(this.fragment));
            tempSelection = ProblemDescFragment.getSelectionEnd(this.fragment);
            this.fragment.contentEditText.setText(s);
            this.fragment.contentEditText.setSelection(tempSelection);
        }
    }
}
