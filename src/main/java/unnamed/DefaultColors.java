package unnamed;

import com.branetia.newhouse.R;

/**
 * Default colours of the com.view.scalpel widgets.
 */
public final class DefaultColors {
    public static final int HINT = R.color.info_bar_hint;
}
