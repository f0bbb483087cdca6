/*
 * On click, the wrapped view's inner field is emptied. That setText fires the field's text
 * watchers like a typed edit.
 */
package unnamed;

import android.view.View;

import com.view.scalpel.widget.text.EditTextWithDeleteButton;

/**
 * Clears the field.
 */
public final class DeleteClickListener implements View.OnClickListener {

    private final EditTextWithDeleteButton view;

    public DeleteClickListener(EditTextWithDeleteButton view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.editText.setText("");
    }
}
