/*
 * Handles taps on the house list of the sell detail page. A tap on a row with an item logs an
 * event and asks ListRemindHelper to request a reminder for it. A tap on a row with no item opens
 * the more-list page, and only when the fragment's position field is above 3. It passes the detail
 * info and a SellMoreSelectListener for the choice made on that page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment_;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellMoreListFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SellItemClickListener implements AdapterView.OnItemClickListener {
	final HouseSellDetailFragment_ fragment;

	/**
	 * 初始化一个新的选择项单击监听器
	 */
	public SellItemClickListener(HouseSellDetailFragment_ fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HouseSellDetailFragment detail = this.fragment;
		HouseSellDetailInfoModel item = (HouseSellDetailInfoModel) parent.getAdapter().getItem(position);
		if (!CheckDoubleClick.isFastDoubleClick()) {
			if (item == null) {
				// This tests the fragment's position field, not the tapped position; at 3 or below
				// the tap does nothing.
				if (detail.position > 3) {
					AnalyticsTracker.onEvent(detail.getBackOpActivity(), "C2011");
					Bundle bundle = new Bundle();
					bundle.putParcelable("model", detail.detailInfo);
					LFFragment moreList = GeneratedClassUtils.getInstance(HouseSellMoreListFragment.class);
					FragmentLauncher launcher = new FragmentLauncher().setPage(moreList);
					launcher.arguments = bundle;
					launcher.selectListener = new SellMoreSelectListener(detail);
					launcher.fragmentManager = (detail.getActivity().getSupportFragmentManager());
					launcher.build().showPage(1);
				}
			} else {
				AnalyticsTracker.onEvent(detail.getBackOpActivity(), "C2009");
				new ListRemindHelper<HouseSellDetailInfoModel>(detail, detail.listAdapter, item).requestRemind();
			}
		}

	}
}
