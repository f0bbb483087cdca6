/*
 * Lists other rentals in the same sub-estate as the listing passed under the model argument, using
 * a plain RentListAdapter. Each page request reads that argument again and sends its sub-estate id
 * as a string, with order type 0 and the current user id. The context is assigned only in the
 * subclass's onViewChanged.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.content.Context;
import android.os.Bundle;

import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseRentMoreRequest;
import com.branetia.newhouse.model.house.response.HouseRentListResponse;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

import org.androidannotations.annotations.EFragment;

import unnamed.LoginDataHolder;
import unnamed.RentListAdapter;

// 同小区更多租房列表
@EFragment(2130903121)
public class HouseRentMoreListFragment extends LFSwipeFragment {

    private static final String TAG = HouseRentMoreListFragment.class.getSimpleName();

    Context context;

    @Override
    public void init() {
        RentListAdapter adapter = new RentListAdapter(this);
        setAdapter(adapter);
    }

    @Override
    public void requestAndLoadList(OnReceivedDataListener listener, int pageSize, int offset) {
        // The arguments and the model are used without checks, so the fragment must be created
        // with a model parcelable.
        Bundle args = getArguments();
        HouseRentDetailInfoModel model = (HouseRentDetailInfoModel) args.getParcelable("model");
        HouseRentMoreRequest request = new HouseRentMoreRequest(context);
        request.setSubEstateId(model.getSubEstateId() + "");
        // The page size and offset are read from the inherited mRequestPageSize and mRequestOffset
        // fields.
        request.setPageSize(mRequestPageSize);
        request.setOffset(mRequestOffset);
        request.setOrderType(0);
        request.setUserId(LoginDataHolder.getCurrent().userId);
        loadData(request, HouseRentListResponse.class, listener);
    }
}
