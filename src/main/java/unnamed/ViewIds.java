/*
 * Resource ids of the footer's loading layout, spinner, completion hint and footer text, kept as
 * constants for view lookups.
 */
package unnamed;

import com.branetia.newhouse.R;

/**
 * Views of the BottomRefreshListView footer.
 */
public final class ViewIds {
    public static final int LOADING_LAYOUT = R.id.loading_layout;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    public static final int HINT_TEXT = R.id.load_complete;
    public static final int FOOTER_TEXT = R.id.load_text;
}
