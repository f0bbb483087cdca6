/*
 * When a report choice is made, it tells the detail page's more-options menu that the report state
 * is now true, without reading the chosen data; cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class SellReportSelectListener implements SelectListener {
	final HouseSellDetailFragment fragment;

	SellReportSelectListener(HouseSellDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final void onSelected(Object data) {
		HouseSellDetailFragment.getMoreOptions(this.fragment).notifyReportStateChange(true);
	}

	public final void onCanceled() {
	}
}
