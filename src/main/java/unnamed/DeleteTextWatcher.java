/*
 * Attached to the inner field of EditTextWithDeleteButton. After each edit it sets the delete
 * button's visibility, and it forwards all three callbacks to the optional listener in the order
 * the field raises them.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Shows the delete button while the focused field has text, and hands each change on to the
 * view's listener.
 */
public final class DeleteTextWatcher implements TextWatcher {

    private final EditTextWithDeleteButton view;

    public DeleteTextWatcher(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (view.listener != null) {
            view.listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (view.listener != null) {
            view.listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button shows only when deletion is enabled, the text is non-empty and the field has
        // focus. Otherwise it becomes INVISIBLE, which keeps its layout space, rather than GONE.
        boolean show = view.deleteEnabled && s.length() > 0 && view.editText.hasFocus();
        view.deleteButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (view.listener != null) {
            view.listener.afterTextChanged(s);
        }
    }
}
