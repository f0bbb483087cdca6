/*
 * Handles the detail page's title bar. Back calls the fragment's notifySelected with 2. Submit
 * builds a fresh MoreOptionsPopupWindow, stores it on the fragment, shows it under the title view,
 * sets its off-shelves state and wires its items to ExclusivePopupItemListener.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

public final class ExclusiveDetailTitleListener implements TopTitleOnClikListener {

	public ExclusiveDetailTitleListener(
			ExclusiveDetailFragment fragment,
			HouseSellDetailInfoModel model) {
		this.fragment = fragment;
		this.model = model;
	}
	final ExclusiveDetailFragment fragment;
	final HouseSellDetailInfoModel model;
	@Override
	public void onBackClick() {
		fragment.notifySelected(2);

	}

	@Override
	public void onSubmitClick() {
		// The popup is stored on the fragment before use because ExclusivePopupItemListener reads
		// it back through getPopupWindow to dismiss it; each click replaces the previous one.
		ExclusiveDetailFragment
				.setPopupWindow(fragment, new MoreOptionsPopupWindow(fragment
						.getActivity()));
		ExclusiveDetailFragment.getPopupWindow(fragment).showPopupWindow(fragment.titleView);
		// Each flag is true only when the model field equals exactly 1; any other value counts as
		// false.
		ExclusiveDetailFragment.getPopupWindow(fragment).setOffShelves(ExclusiveDetailFragment.getModel(fragment).getIsMyHouse() == 1, ExclusiveDetailFragment.getModel(fragment).getIsOffShelves() == 1);
		ExclusiveDetailFragment.getPopupWindow(fragment).setPopItemClickListener(new ExclusivePopupItemListener( ExclusiveDetailTitleListener.this));
	}

}
