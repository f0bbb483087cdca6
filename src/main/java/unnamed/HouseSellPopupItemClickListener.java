/*
 * Handles the items of the more-options popup on a sell detail screen. It reaches the fragment
 * through the title listener and the join listener that listener holds. Collection adds or removes
 * a favourite depending on the detail's isFavorite flag, and report opens the report page with the
 * detail model. Message and off-shelves only dismiss the popup. Every handler dismisses the popup
 * at the end, even after showing a toast for missing data.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteRequest;
import com.branetia.newhouse.model.mine.MyCollectionCancleRequest;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow.popItemClickListener;
import com.elvitor.framework.util.GeneratedClassUtils;

final class HouseSellPopupItemClickListener implements popItemClickListener {

	final HouseSellTitleClickListener titleListener;

	HouseSellPopupItemClickListener(HouseSellTitleClickListener titleListener) {
		this.titleListener = titleListener;
	}

	@Override
	public void messageClick(TextView view) {

		HouseSellDetailFragment.doNothing();
		HouseSellDetailFragment.getMoreOptions(titleListener.listener.fragment).dismiss();

	}

	@Override
	public void collectionClick() {

		HouseSellDetailFragment fragment = titleListener.listener.fragment;

		// With no detail model there is nothing to send, so only a toast is shown.
		if (fragment.detailInfo == null) {
			fragment.showToast("暂时没有房源数据");
		} else if (fragment.detailInfo.getIsFavorite() == 0) {


			// An isFavorite of 0 sends an add request; any other value sends a cancel request.
			// Both requests carry the house id, the house state and the current user id.
			HouseBrowseFavoriteRequest request = new HouseBrowseFavoriteRequest(
                    fragment.getActivity());
			request.setHouseId(fragment.detailInfo.getHouseId());
			request.setHouseState(fragment.detailInfo.getHouseState());
			request.setUserId(LoginDataHolder.getCurrent().userId);

			fragment.loadData(request, HouseBrowseFavoriteReponse.class, new SellFavoriteAddListener(
                    fragment));

		} else {


			MyCollectionCancleRequest request = new MyCollectionCancleRequest(
                    fragment.getActivity());
			request.setHouseId(fragment.detailInfo.getHouseId());
			request.setHouseState(fragment.detailInfo.getHouseState());
			request.setUserId(LoginDataHolder.getCurrent().userId);

			// The cancel reply is parsed as the same response type as the add reply, but it is
			// handled by the remove listener.
			fragment.loadData(request, HouseBrowseFavoriteReponse.class,
					new SellFavoriteRemoveListener(fragment));

		}

		HouseSellDetailFragment.getMoreOptions(titleListener.listener.fragment).dismiss();

	}

	@Override
	public void reportClic() {

		HouseSellDetailFragment fragment = titleListener.listener.fragment;

		if (fragment.detailInfo == null) {
			fragment.showToast("暂时没有房源数据");
		} else {

			Bundle args = new Bundle();
			// The report page receives the whole detail model under "model" and reports its choice
			// back through SellReportSelectListener.
			args.putParcelable("model", fragment.detailInfo);
			FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils
                    .getInstance(HouseReportFragment.class));
			launcher.arguments = args;
			launcher.selectListener = new SellReportSelectListener(fragment);
			launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
			launcher.build().showPage(1);
		}

		HouseSellDetailFragment.getMoreOptions(titleListener.listener.fragment).dismiss();

	}

	@Override
	public void offShelves() {

		HouseSellDetailFragment.getMoreOptions(titleListener.listener.fragment).dismiss();

	}
}
