/*
 * Bridges PrivateHouseAdapter taps to PrivateHouseFragment: the tapped position picks the model
 * from the adapter's data, and both go on to showDetail.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleListInfoModel;

/**
 * A tapped row of the private house list opens that house's exclusive detail.
 */
public final class HouseListItemListener implements HouseListListener {
    final PrivateHouseFragment fragment;

    public HouseListItemListener(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // position must index getDatas(); an index outside the list throws
        // IndexOutOfBoundsException.
        HouseSoleListInfoModel model = (HouseSoleListInfoModel) this.fragment.adapter.getDatas().get(position);
        // Passing the position lets the detail result later mark or refresh this same row.
        PrivateHouseFragment.showDetail(this.fragment, model, position);
    }
}
