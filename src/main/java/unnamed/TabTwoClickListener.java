package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment_;

public final class TabTwoClickListener implements View.OnClickListener {
	final HouseFilterFragment_ fragment;

	public TabTwoClickListener(final HouseFilterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2016");
		this.fragment.areaText.setSelected(false);
		// The highlight is computed from the old visibility, so it is on only when opening. The
		// region popup is then forced visible.
		this.fragment.priceText.setSelected(this.fragment.popupRegion.getVisibility() == View.GONE);
		this.fragment.typeText.setSelected(false);
		this.fragment.sortText.setSelected(false);
		this.fragment.toggle(this.fragment.popupRegion);
		this.fragment.searchContainer.setVisibility(View.GONE);
		this.fragment.popupRegion.setVisibility(View.VISIBLE);
		this.fragment.popupPrice.setVisibility(View.GONE);
		this.fragment.popupSort.setVisibility(View.GONE);
	}
}
