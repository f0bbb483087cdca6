/*
 * Toggles the search container from the first tab, highlighting that tab only when it opens and
 * hiding the three popups.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment_;

public final class TabOneClickListener implements View.OnClickListener {
	final HouseFilterFragment_ fragment;

	public TabOneClickListener(final HouseFilterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Read before toggle runs, so the highlight is on only if the container was GONE.
		this.fragment.areaText.setSelected(this.fragment.searchContainer.getVisibility() == View.GONE);
		this.fragment.priceText.setSelected(false);
		this.fragment.typeText.setSelected(false);
		this.fragment.sortText.setSelected(false);
		this.fragment.toggle(this.fragment.searchContainer);
		// Reads the visibility after toggle has run and flips it; 8 is View.GONE and 0 is
		// View.VISIBLE.
		this.fragment.searchContainer.setVisibility(this.fragment.searchContainer.getVisibility() != View.GONE ? 8 : 0);
		this.fragment.popupRegion.setVisibility(View.GONE);
		this.fragment.popupPrice.setVisibility(View.GONE);
		this.fragment.popupSort.setVisibility(View.GONE);
	}
}
