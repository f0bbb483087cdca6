/*
 * Handles the reply to removing a favorite. It shows a toast, sets isFavorite to 0 on success or 1
 * on failure, and passes the resulting state to the more-options menu.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

public final class SellFavoriteRemoveListener implements OnReceivedDataListener {
	final HouseSellDetailFragment fragment;

	SellFavoriteRemoveListener(HouseSellDetailFragment fragment) {
		this.fragment = fragment;
	}

	public final void onReceivedData(Object data) {
		HouseBrowseFavoriteReponse response = (HouseBrowseFavoriteReponse) data;
		if (!response.succeeded()) {
			ToastUtil.show(this.fragment.getActivity(), "\u53d6\u6d88\u6536\u85cf\u5931\u8d25");
		} else {
			HouseSellDetailFragment.setFavoriteFlag(this.fragment, true);
			ToastUtil.show(this.fragment.getActivity(), "\u53d6\u6d88\u6536\u85cf\u6210\u529f");
		}

		// Example: a failed removal leaves isFavorite at 1, so the menu below is told true.
		HouseSellDetailFragment.getDetailInfo(this.fragment).setIsFavorite(response.succeeded() ? 0 : 1);
		HouseSellDetailFragment.getMoreOptions(this.fragment).notifyFavoriteStateChange(HouseSellDetailFragment.getDetailInfo(this.fragment).getIsFavorite() == 1);
	}
}
