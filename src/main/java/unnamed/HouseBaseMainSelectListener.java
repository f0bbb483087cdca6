/*
 * Casts a filter selection to HouseBaseListRequest and passes it to the current child page of the
 * main fragment through its notifySelected. Nothing happens when there is no current page, or on
 * cancel.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.HouseBaseMainFragment;
import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class HouseBaseMainSelectListener implements SelectListener {

	public HouseBaseMainSelectListener(HouseBaseMainFragment fragment) {
		this.fragment = fragment;
	}
	final HouseBaseMainFragment fragment;
	@Override
	public void onSelected(Object obj) {
		HouseBaseListRequest request = (HouseBaseListRequest) obj;
		if (HouseBaseMainFragment.getCurrentFragment(fragment) != null) {
			HouseBaseMainFragment.getCurrentFragment(fragment).notifySelected(request);
		}
	}

	@Override
	public void onCanceled() {
		// ignore
	}
}
