/*
 * Listens for focus changes on an EditTextWithDeleteButton's field and sets the widget's delete
 * button visibility from the widget's own fields.
 */
package unnamed;

import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Shows the delete button while the field has focus and text.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    private final EditTextWithDeleteButton view;

    public FocusChangeListener(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        boolean show = view.deleteEnabled && hasFocus && view.editText.length() > 0;
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        view.deleteButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
