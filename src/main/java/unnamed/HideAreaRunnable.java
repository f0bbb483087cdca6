package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;
import com.branetia.newhouse.fragment.search.HouseAreaFragment;

public final class HideAreaRunnable implements Runnable {
	final HouseFilterFragment filterFragment;
	final HouseAreaFragment areaFragment;

	public HideAreaRunnable(final HouseFilterFragment filterFragment, final HouseAreaFragment areaFragment) {
		this.filterFragment = filterFragment;
		this.areaFragment = areaFragment;
	}

	@Override
	public final void run() {
		// Stores the area fragment's root view as the search container, then hides it.
		// getView() can be null, hence the check.
		HouseFilterFragment.setSearchContainer(this.filterFragment, (LinearLayout) this.areaFragment.getView());
		if (HouseFilterFragment.getSearchContainer(this.filterFragment) != null) {
			HouseFilterFragment.getSearchContainer(this.filterFragment).setVisibility(View.GONE);
		}
	}
}
