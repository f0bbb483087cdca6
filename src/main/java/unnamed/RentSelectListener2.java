/*
 * Reloads the rent collection list when a selection completes; a cancelled selection leaves the
 * list as it is.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.elvitor.framework.app.BaseFragment;

public final class RentSelectListener2 implements BaseFragment.SelectListener {
    final RentHouseCollectionFragment fragment;

    public RentSelectListener2(RentHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object result) {
        RentHouseCollectionFragment.loadRentData(this.fragment);
    }

    @Override
    public final void onCanceled() {
    }
}
