package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment_;

public final class TabFourClickListener implements View.OnClickListener {
	final HouseFilterFragment_ fragment;

	public TabFourClickListener(final HouseFilterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2028");
		this.fragment.areaText.setSelected(false);
		this.fragment.priceText.setSelected(false);
		this.fragment.typeText.setSelected(false);
		// The highlight is computed from the old visibility, so it is on only when opening. The
		// sort popup is then forced visible.
		this.fragment.sortText.setSelected(this.fragment.popupSort.getVisibility() == View.GONE);
		this.fragment.toggle(this.fragment.popupSort);
		this.fragment.searchContainer.setVisibility(View.GONE);
		this.fragment.popupRegion.setVisibility(View.GONE);
		this.fragment.popupPrice.setVisibility(View.GONE);
		this.fragment.popupSort.setVisibility(View.VISIBLE);
	}
}
