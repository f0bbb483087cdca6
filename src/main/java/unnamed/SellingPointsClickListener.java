/*
 * Opens the selling-points editor from the detail page. This happens only when the house model is
 * loaded and the tap is not a fast double click. It passes the current house point text and house
 * id to SellingPointsEditFragment, and the result comes back through
 * ExclusiveHousePointSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment_;
import com.branetia.newhouse.fragment.mine.exclusive.SellingPointsEditFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SellingPointsClickListener implements View.OnClickListener {

	public SellingPointsClickListener(ExclusiveDetailFragment_ fragment) {
		this.fragment = fragment;
	}
	final ExclusiveDetailFragment_ fragment;
	@Override
	public void onClick(View v) {
		if (CheckDoubleClick.isFastDoubleClick() == false) {
			if (fragment.houseModel == null) {
				fragment.showToast("暂时没有房源数据");
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("sellingPoints", fragment.houseModel.getHousePoint());
				bundle.putInt("houseId", fragment.houseModel.getHouseId());
				SellingPointsEditFragment editFragment = GeneratedClassUtils
						.getInstance(SellingPointsEditFragment.class);
				FragmentLauncher fl = new FragmentLauncher().setPage(
						editFragment);
				// This launcher uses the detail fragment's own getFragmentManager, not the
				// activity's support fragment manager that the other launchers take.
				fl.fragmentManager = fragment.getFragmentManager();
				fl.selectListener = new ExclusiveHousePointSelectListener(fragment);
				fl.arguments = bundle;
				fl.build().showPage(3);
			}
		}
	}
}
