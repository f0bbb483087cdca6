/*
 * Gathers, under readable names, the generated R.styleable arrays of four custom widgets and the
 * index of each attribute within its array. Each array is what obtainStyledAttributes takes, and
 * each index picks one attribute out of the TypedArray it returns. An index is only meaningful
 * with the array from its own group.
 */
package unnamed;

import com.branetia.newhouse.R;

/**
 * The styleables of the com.view.scalpel widgets and the indexes of their attributes.
 */
public final class Styleable {
    /**
     * Attributes of LFTextView: a drawable beside the text, its position, and its width and
     * height.
     */
    public static final int[] TEXT_VIEW_STYLEABLE = R.styleable.LFTextView;
    public static final int TEXT_DRAWABLE = R.styleable.LFTextView_textDrawable;
    public static final int TEXT_DRAWABLE_POSITION = R.styleable.LFTextView_textDrawablePosition;
    public static final int TEXT_DRAWABLE_WIDTH = R.styleable.LFTextView_textDrawableWidth;
    public static final int TEXT_DRAWABLE_HEIGHT = R.styleable.LFTextView_textDrawableHeight;

    /**
     * Attributes of EditTextWithDeleteButton: the hint, the button background and whether deleting
     * is enabled.
     */
    public static final int[] EDIT_TEXT_STYLEABLE = R.styleable.EditTextWithDeleteButton;
    public static final int EDIT_HINT = R.styleable.EditTextWithDeleteButton_editHint;
    public static final int EDIT_BUTTON_BACKGROUND = R.styleable.EditTextWithDeleteButton_editButtonBackground;
    public static final int EDIT_DELETE_ENABLED = R.styleable.EditTextWithDeleteButton_deleteEnabled;

    /**
     * BottomRefreshListView has a single attribute here, whether dividers show.
     */
    public static final int[] REFRESH_LIST_STYLEABLE = R.styleable.BottomRefreshListView;
    public static final int REFRESH_SHOW_DIVIDER = R.styleable.BottomRefreshListView_showDivider;

    /**
     * InfoBarView attributes: the title icon, text, colour and appearance; the value text, hint,
     * hint colour and appearance; the drawable size and padding; the icon position; and the
     * clickable, focusable and value-icon flags.
     */
    public static final int[] INFO_BAR_STYLEABLE = R.styleable.InfoBarView;
    public static final int DRAWABLE_PADDING = R.styleable.InfoBarView_infoDrawablePadding;
    public static final int TITLE_ICON = R.styleable.InfoBarView_infoTitleIcon;
    public static final int DRAWABLE_WIDTH = R.styleable.InfoBarView_infoDrawableWidth;
    public static final int DRAWABLE_HEIGHT = R.styleable.InfoBarView_infoDrawableHeight;
    public static final int CLICKABLE = R.styleable.InfoBarView_infoClickable;
    public static final int FOCUSABLE = R.styleable.InfoBarView_infoFocusable;
    public static final int TITLE_TEXT = R.styleable.InfoBarView_infoTitleText;
    public static final int TITLE_ICON_ONLY = R.styleable.InfoBarView_infoTitleIconOnly;
    public static final int TITLE_APPEARANCE = R.styleable.InfoBarView_infoTitleAppearance;
    public static final int TITLE_COLOR = R.styleable.InfoBarView_infoTitleColor;
    public static final int VALUE_TEXT = R.styleable.InfoBarView_infoValueText;
    public static final int VALUE_APPEARANCE = R.styleable.InfoBarView_infoValueAppearance;
    public static final int VALUE_HINT = R.styleable.InfoBarView_infoValueHint;
    public static final int VALUE_HINT_COLOR = R.styleable.InfoBarView_infoValueHintColor;
    public static final int ICON_POSITION = R.styleable.InfoBarView_infoIconPosition;
    public static final int SHOW_VALUE_ICON = R.styleable.InfoBarView_infoShowValueIcon;
}
