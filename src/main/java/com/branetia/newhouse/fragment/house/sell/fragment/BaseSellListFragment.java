/*
 * Loads a paged list of houses for sale and reloads it when a filter arrives. init installs the
 * adapter each subclass supplies through getAdapter, and afterViewForSwipe runs init and schedules
 * the first load through a delayed runnable. requestAndLoadList builds each page request in a
 * fixed order: first the logged-in user's city, then the parent fragment's arguments, then the
 * filter last passed to refreshWithRequest or notifySelected. Subclasses store the sole type,
 * which the parent arguments may set and which every request sends.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.branetia.newhouse.R;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.branetia.newhouse.model.house.request.HouseSellListRequest;
import com.branetia.newhouse.model.house.response.HouseSellListResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.branetia.newhouse.widget.swipe.LFSwipeFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

import unnamed.SellListRefreshRunnable;
import unnamed.LoginDataHolder;

@EFragment(R.layout.recycle_view_sell_list_fragment)
public abstract class BaseSellListFragment extends LFSwipeFragment {
    private static final String TAG = BaseSellListFragment.class.getSimpleName();

    /**
     * Activity this fragment is attached to. It is read again in both init and afterViewForSwipe
     * and passed to each request built here.
     */
    Context context;
    /**
     * Arguments of the parent fragment, or null when there is no parent. They are read again on
     * every init.
     */
    private Bundle parentArguments;
    /**
     * Latest filter handed to refreshWithRequest. It stays null until then, and once set it
     * overrides the parent's town and district.
     */
    private HouseBaseListRequest request;

    @Override
    public void notifySelected(Object obj) {
        // The cast throws ClassCastException if an object of any other type is passed.
        HouseBaseListRequest request = (HouseBaseListRequest)obj;
        refreshWithRequest(request);
    }

    /**
     * getSwipeRefreshLayout, getRecyclerView and getRefreshView all return the same
     * mSwipeRefreshLayout view.
     */
    public static BottomRefreshRecyclerView getSwipeRefreshLayout(BaseSellListFragment self) {
        return self.mSwipeRefreshLayout;
    }

    public static BottomRefreshRecyclerView getRecyclerView(BaseSellListFragment self) {
        return self.mSwipeRefreshLayout;
    }

    public static BottomRefreshRecyclerView.OnBottomRecyclerRefresh getBottomRefreshListener(BaseSellListFragment self) {
        return self.mOnBottomRecyclerRefresh;
    }

    public static BottomRefreshRecyclerView getRefreshView(BaseSellListFragment self) {
        return self.mSwipeRefreshLayout;
    }

    @Override
    public void init() {
        context = getActivity();
        parentArguments = getParentFragment() != null ? getParentFragment().getArguments() : null;
        // getAdapter is abstract, so each init call creates a fresh adapter from the subclass and
        // installs it.
        mAdapter = getAdapter();
        setAdapter(mAdapter);
    }

    @AfterViews
    @Override
    public void afterViewForSwipe() {
        // Runs when the global flag is set, and on the first view of a new instance (a second list,
        // or one rebuilt after a recreation), which has no adapter yet.
        if (MainApplication.getInstance().initialized || mAdapter == null) {
            // Clearing the global flag first makes any later call on an initialized instance skip
            // the whole setup until the flag is set to true again.
            MainApplication.getInstance().initialized = false;

            context = getActivity();
            init();
            // Stops here if the subclass's getAdapter returned null.
            if (mAdapter == null) {
                throw new NullPointerException("使用LFSwipeFragment时，需要先调用setAdapter设置一个adapter");
            }
            // new Handler() binds to the calling thread's looper, so the runnable runs on that
            // thread about 100 ms later with this fragment.
            Handler handler = new Handler();
            handler.postDelayed(new SellListRefreshRunnable(this), 100);
        }
    }

    @Override
    public void requestAndLoadList(OnReceivedDataListener listener, int pageSize, int offset) {
        HouseSellListRequest request = new HouseSellListRequest(context);
        request.setCityid(LoginDataHolder.getCurrent().cityId);

        // Missing keys read as 0 or false, and only positive IDs are applied, so an ID of 0 leaves
        // that field unset.
        if (parentArguments != null) {
            int districtID = parentArguments.getInt("districtID", 0);
            int townID = parentArguments.getInt("townID", 0);
            int subEstateID = parentArguments.getInt("subEstateID", 0);
            boolean fromExclusive = parentArguments.getBoolean("fromExclusive", false);
            if (districtID > 0) {
                request.setDistrictId(String.valueOf(districtID));
            }
            if (townID > 0) {
                request.setTownId(String.valueOf(townID));
            }
            if (subEstateID > 0) {
                request.setSubEstateId(String.valueOf(subEstateID));
            }
            // The sole type is written here, before getSoleType is read below. A parent with
            // fromExclusive true makes the request send "1"; any other parent arguments make it
            // send "2".
            setSoleType(fromExclusive ? "1" : "2");
        }
        // Town and district are copied with no check, so the filter's values replace the parent's.
        // For example, parent districtID 5 with a filter district of "7" sends "7".
        if (this.request != null) {
            request.setTownId(this.request.getTownId());
            request.setDistrictId(this.request.getDistrictId());
            request.setPriceStart(this.request.getPriceStart());
            request.setPriceEnd(this.request.getPriceEnd());
            request.setBedRoomSum(this.request.getBedRoomSum());
            request.setSpaceAreaStart(this.request.getSpaceAreaStart());
            request.setSpaceAreaEnd(this.request.getSpaceAreaEnd());
        }
        // Paging values are passed through from the caller unchanged.
        request.setPageSize(pageSize);
        request.setOffset(offset);
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setIsSole(getSoleType());
        loadData(request, HouseSellListResponse.class, listener);
    }

    public final void refreshWithRequest(HouseBaseListRequest request) {
        // Before the view exists the filter is dropped, not stored, so it does not apply to later
        // loads.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.showTopRefreshing(true);
            // Stored before onRefresh, so every requestAndLoadList call from now on copies its
            // filters.
            this.request = request;
            onRefresh();
        }
    }

    /**
     * The subclass stores the sole type as a string. requestAndLoadList writes it from the parent
     * arguments and sends it as isSole.
     */
    public abstract String getSoleType();
    public abstract void setSoleType(String soleType);
    @Override
    public abstract BottomRefreshRecyclerAdapter getAdapter();
}
