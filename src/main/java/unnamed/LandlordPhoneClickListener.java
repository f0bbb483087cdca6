/*
 * Handles a tap on the landlord phone action. After a double-click guard and checks on the house
 * model and its contact names, it logs an analytics event. It then splits the names on commas and
 * opens BottomSelectFragment with that list so the user can pick one. The choice goes to
 * ExclusiveCallSelectListener, which also receives the split array.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment_;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class LandlordPhoneClickListener implements View.OnClickListener {

	public LandlordPhoneClickListener(ExclusiveDetailFragment_ fragment) {
		this.fragment = fragment;
	}
	final ExclusiveDetailFragment_ fragment;
	@Override
	public void onClick(View v) {
		// 拨打电话
		if (CheckDoubleClick.isFastDoubleClick() == false) {
			if (fragment.houseModel == null) {
				fragment.showToast("暂时无法获取房东信息");
			} else {
				String contatctName = fragment.houseModel.getContactsName();
				if (contatctName == null) {
					fragment.showToast("该房源没有收集房东电话");
				} else {
					// split never returns an empty array here, so the isEmpty check is what
					// catches an empty string: "" splits into one empty entry, while "a,b" gives
					// two entries.
					String[] mData = contatctName.split(",");
					if (mData.length <= 0 || contatctName.isEmpty()) {
						fragment.showToast("该房源没有房东电话");
					} else {
						AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2010");
						// 底部弹出选择窗口
						Bundle args = new Bundle();
						ArrayList<String> list = new ArrayList<String>();
						list.addAll(Arrays.asList(mData));
						args.putStringArrayList("mData", list);
						FragmentLauncher f2 = new FragmentLauncher()
								.setPage(
										GeneratedClassUtils
												.getInstance(BottomSelectFragment.class));
						f2.arguments = args;
						f2.fragmentManager = fragment.getActivity().getSupportFragmentManager();
						f2.selectListener = new ExclusiveCallSelectListener(fragment, mData);
						f2.build().showPage(1);
					}

				}
			}
		}
	}
}
