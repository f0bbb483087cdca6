/*
 * Handles the reply to adding a house to favorites. It shows a toast for success or failure, sets
 * the detail's isFavorite to 1 on success and 0 on failure, and passes that state to the
 * more-options menu.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

public final class SellFavoriteAddListener implements OnReceivedDataListener {
	final HouseSellDetailFragment fragment;

	SellFavoriteAddListener(HouseSellDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final void onReceivedData(Object data) {
		HouseBrowseFavoriteReponse response = (HouseBrowseFavoriteReponse) data;
		if (!response.succeeded()) {
			ToastUtil.show(this.fragment.getActivity(), "\u6536\u85cf\u5931\u8d25");
		} else {
			HouseSellDetailFragment.setFavoriteFlag(this.fragment, false);
			ToastUtil.show(this.fragment.getActivity(), "\u6536\u85cf\u6210\u529f");
		}

		HouseSellDetailFragment.getDetailInfo(this.fragment).setIsFavorite(response.succeeded() ? 1 : 0);
		// The menu is passed isFavorite == 1, so after a success it is told true and after a
		// failure it is told false.
		HouseSellDetailFragment.getMoreOptions(this.fragment).notifyFavoriteStateChange(HouseSellDetailFragment.getDetailInfo(this.fragment).getIsFavorite() == 1);
	}
}
