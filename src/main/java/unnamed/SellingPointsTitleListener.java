/*
 * Title bar actions for the selling points editor. Back removes the fragment. Submit first closes
 * the soft keyboard for the fragment's view and then starts the save through saveSellingPoints.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.SellingPointsEditFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CommonUtils;

public final class SellingPointsTitleListener implements
		TopTitleView.TopTitleOnClikListener {

	final SellingPointsEditFragment fragment;

	public SellingPointsTitleListener(SellingPointsEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClick() {
		this.fragment.remove();
	}

	@Override
	public final void onSubmitClick() {
		CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment
				.getView());
		SellingPointsEditFragment.saveSellingPoints(this.fragment);
	}
}
