/*
 * Handles a tapped row among seven price ranges. It toggles the region popup, resets the selection
 * and writes a price range into the shared request. It then reports the request, labels the price
 * tab and highlights the tapped row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class PriceRangeItemClickListener implements AdapterView.OnItemClickListener {
	final HouseFilterFragment filterFragment;

	private PriceRangeItemClickListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	public PriceRangeItemClickListener(final HouseFilterFragment filterFragment, final byte unused) {
		this(filterFragment);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		String value;
		String value2;
		this.filterFragment.toggle(HouseFilterFragment.getPopupRegion(this.filterFragment));
		this.filterFragment.resetSelection();
		value2 = null;
		value = null;
		// Null means no limit. Position 1 gives only an upper bound of 150, 4 gives 500 to 1000,
		// and 6 gives only a lower bound of 2000. Position 0, or any position past 6, clears both.
		if (position == 0) {
			value = null;
			value2 = null;
		} else if (position == 1) {
			value = null;
			value2 = "150";
		} else if (position == 2) {
			value = "150";
			value2 = "300";
		} else if (position == 3) {
			value = "300";
			value2 = "500";
		} else if (position == 4) {
			value = "500";
			value2 = "1000";
		} else if (position == 5) {
			value = "1000";
			value2 = "2000";
		} else if (position == 6) {
			value = "2000";
			value2 = null;
		}
		// Start and end are always written together, so no part of a previous range survives.
		HouseFilterFragment.getRequest(this.filterFragment).setPriceStart(value);
		HouseFilterFragment.getRequest(this.filterFragment).setPriceEnd(value2);
		this.filterFragment.getSelectListener().onSelected(HouseFilterFragment.getRequest(this.filterFragment));
		this.filterFragment.priceText.setText(parent.getAdapter().getItem(position).toString());
		HighlightArrayAdapter adapter = (HighlightArrayAdapter) ((ListView) HouseFilterFragment.getPopupRegion(this.filterFragment)
				.findViewById(R.id.list_view)).getAdapter();
		adapter.selectedIndex = position;
		adapter.notifyDataSetChanged();
	}
}
