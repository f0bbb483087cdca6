/*
 * Closes whichever filter panel is open when its view is clicked, then hides the popup and resets
 * the tab selection.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class FilterPanelToggleListener implements View.OnClickListener {
	final HouseFilterFragment filterFragment;

	public FilterPanelToggleListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	@Override
	public final void onClick(final View view) {
		// Checks the search container, region, price and sort panels in that order and hides only
		// the first one shown.
		if (HouseFilterFragment.getSearchContainer(this.filterFragment).isShown()) {
			this.filterFragment.hideView(HouseFilterFragment.getSearchContainer(this.filterFragment));
		} else if (HouseFilterFragment.getPopupRegion(this.filterFragment).isShown()) {
			this.filterFragment.hideView(HouseFilterFragment.getPopupRegion(this.filterFragment));
		} else if (HouseFilterFragment.getPopupPrice(this.filterFragment).isShown()) {
			this.filterFragment.hideView(HouseFilterFragment.getPopupPrice(this.filterFragment));
		} else if (HouseFilterFragment.getPopupSort(this.filterFragment).isShown()) {
			this.filterFragment.hideView(HouseFilterFragment.getPopupSort(this.filterFragment));
		}
		// These run on every click, even when no panel was shown.
		this.filterFragment.hidePopup();
		this.filterFragment.resetSelection();
	}
}
