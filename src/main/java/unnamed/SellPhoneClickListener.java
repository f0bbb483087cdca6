/*
 * Handles the call button on the sell detail page. It reads the host name of the call model as a
 * comma-separated list of numbers and shows a toast when the model or the list is missing.
 * Otherwise it opens a bottom selection page listing the numbers, and HouseSellCallSelectListener
 * receives the choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment_;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class SellPhoneClickListener implements View.OnClickListener {
	final HouseSellDetailFragment_ fragment;

	public SellPhoneClickListener(HouseSellDetailFragment_ fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View view) {
		HouseSellDetailFragment detail = this.fragment;
		if (!CheckDoubleClick.isFastDoubleClick()) {
			if (detail.callModel == null) {
				detail.showToast("\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u623f\u4e1c\u4fe1\u606f");
			} else {
				String hostName = detail.callModel.getHostName();
				if (hostName == null) {
					detail.showToast("\u8be5\u623f\u6e90\u6ca1\u6709\u6536\u96c6\u623f\u4e1c\u7535\u8bdd");
				} else {
					// split drops trailing empty parts, so "," gives length 0, while "" gives one
					// empty entry that isEmpty catches; "a,b" gives two numbers.
					String[] phones = hostName.split(",");
					if (phones.length <= 0 || hostName.isEmpty()) {
						detail.showToast("\u8be5\u623f\u6e90\u6ca1\u6709\u6536\u96c6\u623f\u4e1c\u7535\u8bdd");
					} else {
						AnalyticsTracker.onEvent(detail.getBackOpActivity(), "C2010");
						Bundle bundle = new Bundle();
						// The numbers are copied into an ArrayList because putStringArrayList
						// needs one.
						ArrayList list = new ArrayList();
						list.addAll(Arrays.asList(phones));
						bundle.putStringArrayList("mData", list);
						FragmentLauncher launcher;
						(launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(BottomSelectFragment.class))).arguments = bundle;
						launcher.animated = false;
						launcher.fragmentManager = detail.getActivity().getSupportFragmentManager();
						launcher.selectListener = new HouseSellCallSelectListener(detail, phones);
						launcher.build().showPage(1);
					}
				}
			}
		}

	}
}
