/*
 * A horizontal layout pairing an EditText with an image button that starts invisible, styled from
 * XML attributes for the hint, the button background and whether deletion is allowed. Text
 * changes, focus changes and button clicks are handled by listener classes that each receive this
 * view. Through it they can reach the public fields editText, deleteButton, deleteEnabled and
 * listener. Only the constructors that take attributes build the children; the context-only
 * constructor leaves editText and deleteButton null.
 */
package com.view.scalpel.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.DeleteClickListener;
import unnamed.DeleteTextWatcher;
import unnamed.FocusChangeListener;
import unnamed.ResourceIds;
import unnamed.Styleable;
import unnamed.TextWatcher2;

public class EditTextWithDeleteButton extends LinearLayout {

    public EditText editText;

    public ImageButton deleteButton;

    /**
     * This is read from the XML with a default of true, and it is public so the helper listeners
     * can read it.
     */
    public boolean deleteEnabled = true;

    public TextWatcher2 listener = null;

    public EditTextWithDeleteButton(Context context) {
        super(context);
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        String hint;
        int btnBg;

        // Resolved against the theme with no default style; the finally block recycles the array
        // even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.EDIT_TEXT_STYLEABLE, 0, 0);
        try {
            // hint
            hint = a.getString(Styleable.EDIT_HINT);
            // When the attribute is absent, the button falls back to the default background
            // resource.
            btnBg = a.getResourceId(Styleable.EDIT_BUTTON_BACKGROUND, ResourceIds.DEFAULT_BUTTON_BACKGROUND);
            deleteEnabled = a.getBoolean(Styleable.EDIT_DELETE_ENABLED, true);
        } finally {
            a.recycle();
        }

        editText = new EditText(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        editText.setLayoutParams(params);
        editText.setGravity(Gravity.LEFT);
        // These params replace the ones set just above; weight 1 lets the text field take the
        // spare width to the left of the button.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        textParams.gravity = Gravity.LEFT;
        editText.setLayoutParams(textParams);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // setBackground exists from API 16, while older versions use setBackgroundDrawable; null
        // removes the field's default background.
        if (Build.VERSION.SDK_INT > 15) {
            editText.setBackground(null);
        } else {
            editText.setBackgroundDrawable(null);
        }
        editText.setHint(hint);

        this.editText = editText;

        deleteButton = new ImageButton(context);
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        deleteParams.gravity = Gravity.CENTER_VERTICAL;
        deleteButton.setLayoutParams(deleteParams);
        deleteButton.setBackgroundResource(btnBg);
        // INVISIBLE rather than GONE keeps the button's space reserved, whereas hideDeleteButton
        // collapses it with GONE.
        deleteButton.setVisibility(INVISIBLE);

        this.deleteButton = deleteButton;

        // The order of these calls places the text field on the left and the button on the right.
        this.addView(editText);
        this.addView(deleteButton);

        editText.addTextChangedListener(new DeleteTextWatcher(this));

        // EditText焦点变化
        editText.setOnFocusChangeListener(new FocusChangeListener(this));

        // 删除按钮
        deleteButton.setOnClickListener(new DeleteClickListener(this));
    }

    public final void hideDeleteButton() {
        if (deleteButton != null) {
            deleteButton.setVisibility(GONE);
        }
    }

    public final EditText getEditText() {
        return editText;
    }
}
