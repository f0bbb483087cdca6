package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleListInfoModel;
import com.elvitor.framework.app.BaseFragment;

/**
 * Result of the detail screen opened from row position: true means the house went off the
 * shelves there, so that row is marked; any other result reloads the list.
 */
public final class HouseDetailCallback implements BaseFragment.SelectListener {
    final PrivateHouseFragment fragment;
    final int position;

    public HouseDetailCallback(PrivateHouseFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onSelected(Object result) {
        if (Boolean.TRUE.equals(result) && this.position < this.fragment.adapter.getItemCount()) {
            ((HouseSoleListInfoModel) this.fragment.adapter.getDatas().get(this.position)).setIsOffShelves(1);
            this.fragment.adapter.notifyItemChanged(this.position);
        } else {
            PrivateHouseFragment.refresh(this.fragment);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
