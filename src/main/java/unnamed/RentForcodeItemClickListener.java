/*
 * Handles taps on rent forcode rows and ignores fast repeated taps. After the analytics event, a
 * row in state 4 only shows an offline toast, and a row in state 1 opens its detail through the
 * fragment. Rows in any other state do nothing more.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;

public final class RentForcodeItemClickListener implements
		ForcodeItemClickListener {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeItemClickListener(RentHouseForcodeFragment fragment2) {
		this.fragment = fragment2;
	}

	@Override
	public final void onItemClick(MyForcodeEntity entity) {
		if (!CheckDoubleClick.isFastDoubleClick()) {
			AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(),
					"C2073");
			if (entity.getHouseState() == 4) {
				ToastUtil.show(this.fragment.getActivity(), "该房源已下线!");
			} else if (entity.getHouseState() == 1) {
				RentHouseForcodeFragment.openDetail(
						this.fragment, entity);
			}
		}
	}
}
