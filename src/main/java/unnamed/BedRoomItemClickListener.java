/*
 * Turns a tapped row of the list inside the price popup into a bedroom count on the fragment's
 * shared request. It then reports that request, shows the row text on the type tab and highlights
 * the row. The popup is toggled and the selection reset first.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class BedRoomItemClickListener implements AdapterView.OnItemClickListener {
	final HouseFilterFragment filterFragment;

	private BedRoomItemClickListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	public BedRoomItemClickListener(final HouseFilterFragment filterFragment, final byte unused) {
		this(filterFragment);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		String value = null;
		this.filterFragment.toggle(HouseFilterFragment.getPopupPrice(this.filterFragment));
		this.filterFragment.resetSelection();
		// Position 0 clears the count with null. Positions 1 to 5 set the count to the position as
		// a string, and each logs its own analytics event code. Any higher position also sends
		// null, with no event.
		if (position == 0) {
			value = null;
		} else if (position == 1) {
			value = "1";
			AnalyticsTracker.onEvent(this.filterFragment.getBackOpActivity(), "C2023");
		} else if (position == 2) {
			value = "2";
			AnalyticsTracker.onEvent(this.filterFragment.getBackOpActivity(), "C2024");
		} else if (position == 3) {
			value = "3";
			AnalyticsTracker.onEvent(this.filterFragment.getBackOpActivity(), "C2025");
		} else if (position == 4) {
			value = "4";
			AnalyticsTracker.onEvent(this.filterFragment.getBackOpActivity(), "C2026");
		} else if (position == 5) {
			value = "5";
			AnalyticsTracker.onEvent(this.filterFragment.getBackOpActivity(), "C2027");
		}
		HouseFilterFragment.getRequest(this.filterFragment).setBedRoomSum(value);
		this.filterFragment.getSelectListener().onSelected(HouseFilterFragment.getRequest(this.filterFragment));
		this.filterFragment.typeText.setText(parent.getAdapter().getItem(position).toString());
		HighlightArrayAdapter adapter = (HighlightArrayAdapter) ((ListView) HouseFilterFragment.getPopupPrice(this.filterFragment)
				.findViewById(R.id.list_view)).getAdapter();
		// Remembers the row so the next redraw marks it.
		adapter.selectedIndex = position;
		adapter.notifyDataSetChanged();
	}
}
