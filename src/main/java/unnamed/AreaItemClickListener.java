/*
 * Maps a tapped row of the list inside the sort popup to an area range, writes it into the
 * fragment's shared request, and reports that request through the fragment's select listener. It
 * then updates the sort tab's label and the list highlight. The popup is toggled and the selection
 * reset before the request changes, and the highlight comes last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class AreaItemClickListener implements AdapterView.OnItemClickListener {
	final HouseFilterFragment filterFragment;

	private AreaItemClickListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	public AreaItemClickListener(final HouseFilterFragment filterFragment, final byte unused) {
		this(filterFragment);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String areaStart;
		String areaEnd;
		this.filterFragment.toggle(HouseFilterFragment.getPopupSort(this.filterFragment));
		this.filterFragment.resetSelection();
		areaStart = null;
		areaEnd = null;
		// Bounds are strings, with null meaning no limit. Position 0 clears both, 1 sets only an
		// upper bound of 50, and 8 sets only a lower bound of 200. Any position past 8 also leaves
		// both null.
		if (position == 0) {
			areaStart = null;
			areaEnd = null;
		} else if (position == 1) {
			areaStart = null;
			areaEnd = "50";
		} else if (position == 2) {
			areaStart = "50";
			areaEnd = "70";
		} else if (position == 3) {
			areaStart = "70";
			areaEnd = "90";
		} else if (position == 4) {
			areaStart = "90";
			areaEnd = "110";
		} else if (position == 5) {
			areaStart = "110";
			areaEnd = "130";
		} else if (position == 6) {
			areaStart = "130";
			areaEnd = "150";
		} else if (position == 7) {
			areaStart = "150";
			areaEnd = "200";
		} else if (position == 8) {
			areaStart = "200";
			areaEnd = null;
		}
		HouseFilterFragment.getRequest(this.filterFragment).setSpaceAreaStart(areaStart);
		HouseFilterFragment.getRequest(this.filterFragment).setSpaceAreaEnd(areaEnd);
		this.filterFragment.getSelectListener().onSelected(HouseFilterFragment.getRequest(this.filterFragment));
		this.filterFragment.sortText.setText(parent.getAdapter().getItem(position).toString());
		HighlightArrayAdapter adapter = (HighlightArrayAdapter) ((ListView) HouseFilterFragment.getPopupSort(this.filterFragment).findViewById(
				R.id.list_view)).getAdapter();
		// Stores the tapped position so the adapter can mark that row when it redraws.
		adapter.selectedIndex = position;
		adapter.notifyDataSetChanged();
	}
}
