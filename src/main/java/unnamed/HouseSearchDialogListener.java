/*
 * Confirm action of the clear-history dialog. It clears the stored search history and then shows
 * the empty-history tip; cancelling changes nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class HouseSearchDialogListener implements DialogInterfaceListener {
    final HouseSearchFragmentV3 fragment;

    HouseSearchDialogListener(HouseSearchFragmentV3 houseSearchFragmentV3) {
        super();
        this.fragment = houseSearchFragmentV3;
    }

    @Override
    public final void cancelListener() {

    }

    @Override
    public final void confirmListener() {
        // Clearing runs first, so the tip is shown against a history that is already empty.
        HouseSearchFragmentV3.clearSearchHistory(this.fragment);
        HouseSearchFragmentV3.showNoHistoryTip(this.fragment);
    }
}
