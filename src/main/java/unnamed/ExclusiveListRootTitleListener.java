/*
 * Drives the title bar of the exclusive list root. Back calls the fragment's notifySelected with
 * null. Submit opens HouseSearchFragmentV3, with fromExclusive set to true, on the activity's
 * support fragment manager. Each submit builds a new search fragment through GeneratedClassUtils
 * and a new FragmentLauncher.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.exclusive.ExclusiveListRootFragment;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ExclusiveListRootTitleListener implements TopTitleOnClikListener {

	public ExclusiveListRootTitleListener(ExclusiveListRootFragment fragment) {
		this.fragment = fragment;
	}
	final ExclusiveListRootFragment fragment;
	@Override
	public void onBackClick() {
		fragment.notifySelected(null);
	}

	@Override
	public void onSubmitClick() {

		Bundle args = new Bundle();
		args.putBoolean("fromExclusive", true);
		HouseSearchFragmentV3 fragment2 = GeneratedClassUtils
				.getInstance(HouseSearchFragmentV3.class);

		FragmentLauncher f2 = new FragmentLauncher().setPage(fragment2);
		f2.arguments = args;
		f2.fragmentManager = fragment.getActivity().getSupportFragmentManager();
		f2.build().showPage(3);
	}
}
