/*
 * Four drawable resource ids exposed as public constants taken from the app's R class.
 */
package unnamed;

import com.branetia.newhouse.R;

/**
 * Drawables the com.view.scalpel widgets fall back on.
 */
public final class ResourceIds {
    public static final int ARROW_ICON = R.drawable.ic_arrow_right;
    public static final int TITLE_MARK_ICON = R.drawable.ic_title_mark;
    public static final int DEFAULT_BUTTON_BACKGROUND = R.drawable.ic_edit_delete;
    public static final int SWITCH_BACKGROUND = R.drawable.switch_background;
}
