/*
 * Rental list backed by a RentListAdapter with seen marks enabled. Each page request is built from
 * the current city, an optional price, bedroom and area filter set through notifySelected, and
 * location ids. The location ids come from the parent fragment's arguments, or from the current
 * login data when there is no parent. The caller supplies pageSize and offset.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.content.Context;
import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.branetia.newhouse.model.house.request.HouseRentListRequest;
import com.branetia.newhouse.model.house.response.HouseRentListResponse;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

import org.androidannotations.annotations.EFragment;

import unnamed.LoginDataHolder;
import unnamed.RentListAdapter;

// 租房列表
@EFragment(R.layout.fragment_rent_list)
public class HouseRentListFragment extends LFSwipeFragment {

    private static final String TAG = HouseRentListFragment.class.getSimpleName();

    Context context;

    private HouseBaseListRequest filterRequest;

    private Bundle parentArguments;

    @Override
    public void notifySelected(Object obj) {
        HouseBaseListRequest request = (HouseBaseListRequest) obj;
        if (null != mSwipeRefreshLayout) {
            this.filterRequest = request;
            onRefresh();
            mSwipeRefreshLayout.showTopRefreshing(true);
        }
    }

    @Override
    public void init() {
        // Null when there is no parent fragment, which makes requestAndLoadList fall back to the
        // login location.
        parentArguments = getParentFragment() != null ? getParentFragment().getArguments() : null;
        context = getActivity();
        RentListAdapter adapter = new RentListAdapter(this);
        adapter.showSeenMarks = true;
        setAdapter(adapter);
    }

    @Override
    public void requestAndLoadList(OnReceivedDataListener listener, int pageSize, int offset) {
        HouseRentListRequest request = new HouseRentListRequest(context);
        request.setCityid(LoginDataHolder.getCurrent().cityId);
        // Filter values are copied only when notifySelected has supplied a filter; otherwise the
        // request carries no price, bedroom or area limits.
        if (this.filterRequest != null) {
            request.setPriceStart(filterRequest.getPriceStart());
            request.setPriceEnd(filterRequest.getPriceEnd());
            request.setBedRoomSum(filterRequest.getBedRoomSum());
            request.setSpaceAreaStart(filterRequest.getSpaceAreaStart());
            request.setSpaceAreaEnd(filterRequest.getSpaceAreaEnd());
        }
        // 从父 Fragment 取出参数
        if (parentArguments != null) {
            // A missing key defaults to 0, and each id is sent only when it is positive. For
            // example, districtID 5 with townID 0 sends only district 5.
            int districtID = parentArguments.getInt("districtID", 0);
            int townID = parentArguments.getInt("townID", 0);
            int subEstateID = parentArguments.getInt("subEstateID", 0);
            if (districtID > 0) {
                request.setDistrictId(String.valueOf(districtID));
            }
            if (townID > 0) {
                request.setTownId(String.valueOf(townID));
            }
            if (subEstateID > 0) {
                request.setSubEstateId(String.valueOf(subEstateID));
            }
        } else {
            // The login ids are always sent, turned into strings by concatenation.
            request.setDistrictId(LoginDataHolder.getCurrent().districtId + "");
            request.setTownId(LoginDataHolder.getCurrent().townId + "");
        }
        request.setPageSize(pageSize);
        request.setOffset(offset);
        request.setUserId(LoginDataHolder.getCurrent().userId);
        loadData(request, HouseRentListResponse.class, listener);
    }
}
