/*
 * Opens the sale publish page from the sell detail page, passing the fragment's publish info under
 * the key sellHouseInfo; while that info is null it only shows a toast and opens nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * 发布房源单击监听器
 */
public final class SellPublishClickListener implements View.OnClickListener {
	final HouseSellDetailFragment fragment;

	/**
	 * 初始化一个新的发布房源单击监听器
	 */
	private SellPublishClickListener(HouseSellDetailFragment fragment) {
		this.fragment = fragment;
	}

	public SellPublishClickListener(HouseSellDetailFragment fragment, byte unused) {
		this(fragment);
	}

	public final void onClick(View view) {
		if (HouseSellDetailFragment.getPublishInfo(this.fragment) == null) {
			HouseSellDetailFragment.showToastMessage(this.fragment, "\u6b63\u5728\u83b7\u53d6\u53d1\u5e03\u6570\u636e");
		} else {
			Bundle mData = new Bundle();
			mData.putParcelable("sellHouseInfo", HouseSellDetailFragment.getPublishInfo(this.fragment));
			// The page is created through GeneratedClassUtils and shown with showPage(3), while
			// the detail page's other launchers here use showPage(1).
			FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PublishSaleFirstFragment.class));
			launcher.arguments = mData;
			(launcher).fragmentManager = (fragment.getActivity().getSupportFragmentManager());
			(launcher).build().showPage(3);

		}

	}
}
