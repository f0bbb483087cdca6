package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment_;

public final class TabThreeClickListener implements View.OnClickListener {
	final HouseFilterFragment_ fragment;

	public TabThreeClickListener(final HouseFilterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2022");
		this.fragment.areaText.setSelected(false);
		this.fragment.priceText.setSelected(false);
		// The highlight is computed from the old visibility, so it is on only when opening. The
		// price popup is then forced visible (0).
		this.fragment.typeText.setSelected(this.fragment.popupPrice.getVisibility() == 8);
		this.fragment.sortText.setSelected(false);
		this.fragment.toggle(this.fragment.popupPrice);
		this.fragment.searchContainer.setVisibility(8);
		this.fragment.popupRegion.setVisibility(8);
		this.fragment.popupPrice.setVisibility(0);
		this.fragment.popupSort.setVisibility(8);
	}
}
