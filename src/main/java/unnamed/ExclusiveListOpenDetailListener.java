/*
 * Opens the house detail page when a list row is clicked. It marks the model as seen by setting
 * shoots to 0 and isSee to 1, refreshes the list so the row rebinds without its icon, then
 * launches ExclusiveDetailFragment with the model under the "model" key.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveListFragment;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter.OnRecyclerClickListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ExclusiveListOpenDetailListener implements OnRecyclerClickListener {

	public ExclusiveListOpenDetailListener(ExclusiveListFragment fragment2) {
		this.fragment = fragment2;
	}
	final ExclusiveListFragment fragment;
	@Override
	public void OnRecyclerClick(HouseBaseDetailInfoModel model) {
		model.setShoots(0);
		model.setIsSee(1);
		// The refresh is skipped when the list fragment has no adapter yet; the model is still
		// changed and the page still opens.
		if (fragment.mAdapter != null) {
			fragment.mAdapter.notifyDataSetChanged();
		}
		Bundle args = new Bundle();
		args.putParcelable("model", model);
		ExclusiveDetailFragment fragment2 = GeneratedClassUtils
				.getInstance(ExclusiveDetailFragment.class);
		FragmentLauncher f2 = new FragmentLauncher().setPage(fragment2);
		f2.arguments = args;
		f2.fragmentManager = fragment.getActivity().getSupportFragmentManager();
		f2.build().showPage(3);
	}

}
