/*
 * Listens for a selection on the sale collection page. The result value is never read; any
 * selection reloads the sale list through loadSellData.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.elvitor.framework.app.BaseFragment;

public final class SellSelectListener2 implements BaseFragment.SelectListener {
    final SellHouseCollectionFragment fragment;

    public SellSelectListener2(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A selection result reloads the sale list. Cancelling does nothing.
     */
    @Override
    public final void onSelected(Object result) {
        SellHouseCollectionFragment.loadSellData(this.fragment);
    }

    @Override
    public final void onCanceled() {
    }
}
