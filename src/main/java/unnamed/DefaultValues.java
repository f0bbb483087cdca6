/*
 * Style resource ids from the app's R class that the widgets use as their defaults.
 */
package unnamed;

import com.branetia.newhouse.R;

/**
 * Default styles of the com.view.scalpel widgets.
 */
public final class DefaultValues {
    public static final int TEXT_APPEARANCE = R.style.InfoBarText;
    public static final int INFO_BAR_STYLE = R.style.InfoBar;
    public static final int LIST_STYLE = R.style.BottomRefreshList;
}
