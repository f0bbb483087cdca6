/*
 * Lists other houses for sale in the same sub-estate as the house passed under the "model"
 * argument. It uses the shared swipe-list paging with a HouseSellRecyclerAdapter.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseSellMoreRequest;
import com.branetia.newhouse.model.house.response.HouseSellListResponse;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

import org.androidannotations.annotations.EFragment;

import unnamed.HouseSellRecyclerAdapter;
import unnamed.LoginDataHolder;

@EFragment(R.layout.fragment_house_more)
public class HouseSellMoreListFragment extends LFSwipeFragment {
    private static final String TAG = HouseSellMoreListFragment.class.getSimpleName();
    Context context;

    public HouseSellMoreListFragment() {
    }

    @Override
    public void init() {
        setAdapter(new HouseSellRecyclerAdapter(this));
    }

    @Override
    public void requestAndLoadList(OnReceivedDataListener listener, int pageSize, int offset) {
        // The "model" argument must be present, since info is used without a check; it is read
        // again for every page.
        HouseSellDetailInfoModel info = getArguments().getParcelable("model");
        context = getActivity();
        HouseSellMoreRequest request = new HouseSellMoreRequest(context);
        request.setSubEstateId(info.getSubEstateId() + "");
        request.setPageSize(pageSize);
        request.setOffset(offset);
        // Order type is fixed at 0 for every page, and the house's sub-estate ID is sent as a
        // string.
        request.setOrderType(0);
        request.setUserId(LoginDataHolder.getCurrent().userId);
        loadData(request, HouseSellListResponse.class, listener);
    }
}
