package unnamed;

import com.branetia.newhouse.R;

/**
 * Layouts the com.view.scalpel widgets inflate.
 */
public final class LayoutIds {
    public static final int FOOTER_LAYOUT = R.layout.load_more_footer;
}
