/*
 * Receives a house picked on the more-list page. It finds the first house in the detail list with
 * the same id, sets its shoots to 0 and isSee to 1 and refreshes the list adapter. It then
 * forwards the pick to the fragment's own select listener if one is set.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.elvitor.framework.app.BaseFragment.SelectListener;

import java.util.Iterator;

public final class SellMoreSelectListener implements SelectListener {
	final HouseSellDetailFragment fragment;

	SellMoreSelectListener(HouseSellDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final void onSelected(Object data) {
		HouseSellDetailInfoModel selected = (HouseSellDetailInfoModel) data;
		Iterator iterator = HouseSellDetailFragment.getDetailList(this.fragment).iterator();

		while (iterator.hasNext()) {
			HouseSellDetailInfoModel model = (HouseSellDetailInfoModel) iterator.next();
			if (selected.getHouseId() == model.getHouseId()) {
				model.setShoots(0);
				model.setIsSee(1);
				HouseSellDetailFragment.getListAdapter(this.fragment).notifyDataSetChanged();
				break;
			}
		}

		// The pick is forwarded even when no house in the list matched.
		if (SellMoreSelectListener.this.fragment.getSelectListener() != null) {
			SellMoreSelectListener.this.fragment.getSelectListener().onSelected(selected);
		}

	}

	public final void onCanceled() {
	}
}
