/*
 * Reacts to a filter selection on the exclusive list root. It casts the selected object to
 * HouseBaseListRequest and passes it to the sell list fragment's refreshWithRequest, but only if
 * that fragment exists. Cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveListRootFragment;
import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class ExclusiveListRootSelectListener implements SelectListener {

	public ExclusiveListRootSelectListener(ExclusiveListRootFragment fragment) {
		this.fragment = fragment;
	}
	final ExclusiveListRootFragment fragment;
	@Override
	public void onSelected(Object obj) {
		// Any other object type throws ClassCastException here.
		HouseBaseListRequest request = (HouseBaseListRequest) obj;
		if (ExclusiveListRootFragment.getSellListFragment(fragment) != null) {
			ExclusiveListRootFragment.getSellListFragment(fragment).refreshWithRequest(request);
		}
	}

	@Override
	public void onCanceled() {

	}

}
