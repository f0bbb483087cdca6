/*
 * Turns a tapped row of the list inside the region popup into a price range on the fragment's
 * shared request. It then reports the request, shows the row text on the price tab and highlights
 * the row. The popup is toggled and the selection reset first.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class PriceItemClickListener implements AdapterView.OnItemClickListener {
	final HouseFilterFragment filterFragment;

	private PriceItemClickListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	public PriceItemClickListener(final HouseFilterFragment filterFragment, final byte unused) {
		this(filterFragment);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		String priceStart;
		String priceEnd;
		this.filterFragment.toggle(HouseFilterFragment.getPopupRegion(this.filterFragment));
		this.filterFragment.resetSelection();
		priceEnd = null;
		priceStart = null;
		// Null means no limit. Position 0 clears both bounds, 1 gives 6000 to 8000, 3 sets only a
		// start of 10000, and any later position clears both.
		if (position == 0) {
			priceStart = null;
			priceEnd = null;
		} else if (position == 1) {
			priceStart = "6000";
			priceEnd = "8000";
		} else if (position == 2) {
			priceStart = "8000";
			priceEnd = "10000";
		} else if (position == 3) {
			priceStart = "10000";
			priceEnd = null;
		}
		HouseFilterFragment.getRequest(this.filterFragment).setPriceStart(priceStart);
		HouseFilterFragment.getRequest(this.filterFragment).setPriceEnd(priceEnd);
		this.filterFragment.getSelectListener().onSelected(HouseFilterFragment.getRequest(this.filterFragment));
		this.filterFragment.priceText.setText(parent.getAdapter().getItem(position).toString());
		HighlightArrayAdapter adapter = (HighlightArrayAdapter) ((ListView) HouseFilterFragment.getPopupRegion(this.filterFragment)
				.findViewById(R.id.list_view)).getAdapter();
		// Kept so the next redraw marks the tapped row.
		adapter.selectedIndex = position;
		adapter.notifyDataSetChanged();
	}
}
