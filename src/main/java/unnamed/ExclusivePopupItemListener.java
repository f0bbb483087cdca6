/*
 * Handles the four items of the detail page's more-options popup. It reaches the detail fragment
 * and its popup through the ExclusiveDetailTitleListener that created it. Messages opens the
 * message center. Favorite adds or removes the house depending on its current flag. Report opens
 * HouseReportFragment. Off-shelves asks for confirmation in a dialog. Every item dismisses the
 * popup, even when a fast double click skips the action.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.house.HouseReportFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteRequest;
import com.branetia.newhouse.model.mine.MyCollectionCancleRequest;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow.popItemClickListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

final class ExclusivePopupItemListener implements popItemClickListener {

	ExclusivePopupItemListener( ExclusiveDetailTitleListener parentListener) {
		this.parentListener = parentListener;
	}

	final ExclusiveDetailTitleListener parentListener;

	@Override
	public void messageClick(TextView unreadLabel) {
		ExclusiveDetailFragment.openMessageCenter(parentListener.fragment);
		ExclusiveDetailFragment.getPopupWindow(parentListener.fragment).dismiss();
	}

	@Override
	public void collectionClick() {
		// A fast double click skips the request but still reaches the dismiss at the end.
		if (CheckDoubleClick.isFastDoubleClick() == false) {
			if (parentListener.fragment.houseModel == null) {
				parentListener.fragment.showToast("暂时没有房源数据");
			} else {
				// An isFavorite of 0 sends an add request; any other value sends a cancel request,
				// and the matching listener handles the reply.
				if (parentListener.fragment.houseModel.getIsFavorite() == 0) {
					HouseBrowseFavoriteRequest request = new HouseBrowseFavoriteRequest(
							parentListener.fragment.getActivity());
					request.setHouseId(parentListener.fragment.houseModel
							.getHouseId());
					request.setHouseState(parentListener.fragment.houseModel
							.getHouseState());
					request.setUserId(LoginDataHolder.getCurrent().userId);
					parentListener.fragment
							.loadData(
									request,
									HouseBrowseFavoriteReponse.class,
									new ExclusiveFavoriteAddListener(
											parentListener.fragment));
				} else {
					MyCollectionCancleRequest request = new MyCollectionCancleRequest(
							parentListener.fragment.getActivity());
					request.setHouseId(parentListener.fragment.houseModel
							.getHouseId());
					request.setHouseState(parentListener.fragment.houseModel
							.getHouseState());
					request.setUserId(LoginDataHolder.getCurrent().userId);
					// Both branches parse the reply as HouseBrowseFavoriteReponse; only the
					// listener differs.
					parentListener.fragment
							.loadData(
									request,
									HouseBrowseFavoriteReponse.class,
									new ExclusiveFavoriteRemoveListener(
											parentListener.fragment));
				}
			}
		}
		ExclusiveDetailFragment.getPopupWindow(parentListener.fragment).dismiss();
	}

	@Override
	public void reportClic() {
		if (CheckDoubleClick.isFastDoubleClick() == false) {
			if (parentListener.fragment.houseModel == null) {
				parentListener.fragment.showToast("暂时没有房源数据");
			} else {
				Bundle args = new Bundle();
				args.putParcelable("model", parentListener.fragment.houseModel);
				// The report page receives this flag under the key spelled formExclusive, so any
				// code reading it must use that exact spelling.
				args.putBoolean("formExclusive", true);
				HouseReportFragment fragment2 = GeneratedClassUtils
						.getInstance(HouseReportFragment.class);
				FragmentLauncher fl = new FragmentLauncher()
						.setPage(fragment2);
				fl.arguments = args;
				// The report page's result goes to ExclusiveReportSelectListener, bound to the
				// detail fragment.
				fl.selectListener = new ExclusiveReportSelectListener(parentListener.fragment);
				fl.fragmentManager = parentListener.fragment.getActivity().getSupportFragmentManager();
				fl.build().showPage(1);
			}
		}

		ExclusiveDetailFragment.getPopupWindow(parentListener.fragment).dismiss();
	}

	@Override
	public void offShelves() {
		// The popup is dismissed before the dialog appears. The dialog listener gets the title
		// listener's model, not the fragment's houseModel.
		ExclusiveDetailFragment.getPopupWindow(parentListener.fragment).dismiss();
		parentListener.fragment
				.showDialog("是否下架", "下架", "取消", new ExclusiveOffShelvesDialogListener(parentListener.fragment, parentListener.model));

	}

}
