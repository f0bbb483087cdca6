/*
 * Handles taps on the related-listing list of a rent detail screen. A row whose adapter item is
 * null opens the more-list page when the fragment's position count exceeds three. A row with a
 * model sends a remind request for that model through ListRemindHelper. Fast repeated taps are
 * ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment_;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentMoreListFragment;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class RentListItemClickListener implements AdapterView.OnItemClickListener {
    final HouseRentDetailFragment_ fragment;

    public RentListItemClickListener(HouseRentDetailFragment_ generatedFragment) {
        fragment = generatedFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        HouseRentDetailFragment detailFragment = this.fragment;
        // The item is read through adapterView.getAdapter(), so when header views are present the
        // position i already counts them and resolves to the right entry.
        HouseRentDetailInfoModel item = (HouseRentDetailInfoModel)adapterView.getAdapter().getItem(i);
        if(!CheckDoubleClick.isFastDoubleClick())
	{
        if(item == null)
        {
            // With three or fewer, a tap on a null-item row does nothing.
            if(detailFragment.position > 3)
            {
                AnalyticsTracker.onEvent(detailFragment.getBackOpActivity(), "C2011");
                Bundle bundle = new Bundle();
                // The more-list page gets the current detail model under "model", and its choice
                // comes back through RentSelectListener.
                bundle.putParcelable("model", detailFragment.detailInfo);
                LFFragment moreListFragment = GeneratedClassUtils.getInstance(HouseRentMoreListFragment.class);
                FragmentLauncher launcher = new FragmentLauncher().setPage(moreListFragment);
                launcher.arguments = bundle;
                launcher.selectListener = new RentSelectListener(detailFragment);
                launcher.fragmentManager = detailFragment.getActivity().getSupportFragmentManager();
                launcher.build().showPage(1);
            }
        } else
        {
            AnalyticsTracker.onEvent(detailFragment.getBackOpActivity(), "C2009");
            (new ListRemindHelper<>(detailFragment, detailFragment.listener, item)).requestRemind();
            return;
        }
	}
    }
}
