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
		// price popup is then forced visible.
		this.fragment.typeText.setSelected(this.fragment.popupPrice.getVisibility() == View.GONE);
		this.fragment.sortText.setSelected(false);
		this.fragment.toggle(this.fragment.popupPrice);
		this.fragment.searchContainer.setVisibility(View.GONE);
		this.fragment.popupRegion.setVisibility(View.GONE);
		this.fragment.popupPrice.setVisibility(View.VISIBLE);
		this.fragment.popupSort.setVisibility(View.GONE);
	}
}
