/*
 * Handles the title bar of a sell detail screen. Back removes the fragment. The submit button
 * shows the more-options popup for the title view and attaches a new
 * HouseSellPopupItemClickListener on each press.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

final class HouseSellTitleClickListener implements TopTitleOnClikListener {

	final HouseSellJoinListener listener;

	HouseSellTitleClickListener(HouseSellJoinListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBackClick() {

		listener.fragment.remove();

	}

	@Override
	public void onSubmitClick() {

		HouseSellDetailFragment.getMoreOptions(listener.fragment).showPopupWindow(
                listener.fragment.titleView);
		HouseSellDetailFragment.getMoreOptions(listener.fragment)
				.setPopItemClickListener(new HouseSellPopupItemClickListener(this));

	}

}
