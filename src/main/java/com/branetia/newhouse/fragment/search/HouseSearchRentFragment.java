/*
 * Shows rent listings for one sub-estate in a paged, pull-to-refresh list inside the search
 * screen. requestRentData asks for a page of 20. Its requestType is 0 for the first load, 1 for a
 * refresh and 2 for loading more. handleResponse merges the returned data into rentList according
 * to that type, and updateLoadState settles the progress, refresh or no-more indicators.
 * setSubEstateId stores the target and loads page one only when the list is empty, so
 * HouseSearchFragmentV2 clears the list first to force a reload.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.search.SubEstateRentSearchRequest;
import com.branetia.newhouse.model.search.SubEstateRentSearchResponse;
import com.elvitor.framework.network.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetailNavigator;
import unnamed.LoadMoreListener;
import unnamed.RentBaseAdapter;
import unnamed.RentErrorListener;
import unnamed.RentLoadMoreListener;
import unnamed.RentSearchRefreshListener;
import unnamed.RentSuccessListener;
import unnamed.LoginDataHolder;

/**
 * 说明：租房搜索列表Fragment
 */
public class HouseSearchRentFragment extends HouseSubEstateFragment {
	
	/**
	 * Backing list built up across pages; the adapter is fed separately through updateRentList.
	 */
	private List<HouseRentDetailInfoModel> rentList = new ArrayList<HouseRentDetailInfoModel>();
	
	private RentBaseAdapter rentAdapter;
	
	private OnRefreshListener refreshListener = new RentSearchRefreshListener(this); //下拉刷新事件监听
	
	private LoadMoreListener loadMoreListener = new RentLoadMoreListener(this); //加载更多事件监听
	
	/**
	 * Static accessors that forward to private members given a fragment instance.
	 */
	public static List getRentList(HouseSearchRentFragment fragment) {
		return fragment.rentList;
	}
	
	public static void startRequest(HouseSearchRentFragment fragment, int subEstateId, int offset, int requestType) {
		fragment.requestRentData(subEstateId, offset, requestType);
	}
	
	public static void applyResponse(HouseSearchRentFragment fragment, int requestType, SubEstateRentSearchResponse response) {
		fragment.handleResponse(requestType, response);
	}
	
	public static void applyLoadState(HouseSearchRentFragment fragment, int requestType, boolean isComplete, boolean isEmpty) {
		fragment.updateLoadState(requestType, isComplete, isEmpty);
	}
	
	public static void showRentList(HouseSearchRentFragment fragment, List models) {
		fragment.updateRentList(models);
	}
	
	/**
	 * 创建HouseSearchRentFragment
	 */
	public static HouseSearchRentFragment newInstance() {
		HouseSearchRentFragment fragment = new HouseSearchRentFragment();
		//设置默认返回操作控制器为空
		fragment.setBackOp(null);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// listView, swipeRefreshLayout and loadingLayout come from the base class, so the adapter
		// and listeners are attached only after super builds them.
		rentAdapter = new RentBaseAdapter();
		listView.setAdapter(rentAdapter);
		//注册下拉刷新事件监听对象
		swipeRefreshLayout.setOnRefreshListener(refreshListener);
		//注册加载更多事件监听对象
		listView.loadMoreListener = loadMoreListener;
		
		return view;
	}
	
	@Override
	public void onItemSelected(Object item) {
		HouseRentDetailInfoModel model = (HouseRentDetailInfoModel) item;
		if (model != null) {
			// Resets the shoots count and redraws the list before opening the detail screen for
			// this model.
			refreshModel(model);
			
			Bundle args = new Bundle();
			args.putSerializable("model", model);
			
			new DetailNavigator<HouseRentDetailFragment>(
			        this, rentAdapter, model, HouseRentDetailFragment.class).navigate();
		}
	}
	
	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
		//如果这时列表为空，则加载第一页数据
		if (rentList == null || rentList.isEmpty()) {
			requestRentData(this.subEstateId, 0, 0);
		}
	}
	
	/**
	 * 清空租房列表数据
	 */
	public void clearRentList() {
		// The backing list and the adapter are both emptied, so the view and later setSubEstateId
		// checks agree.
		rentList.clear();
		
		rentAdapter.setData(null);
		rentAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 请求租房列表数据
	 * @param subEstateId 子楼盘ID
	 * @param offset 偏移量
	 */
	private void requestRentData(final int subEstateId, final int offset, final int requestType) {
		// Cancels the pending request under the rent search path before issuing a new one.
		NetworkManager.getInstance(MainApplication.getInstance()).cancel(
				"searchRentHouse/searchHouseRentData.rest");
		
		// Only the first load shows the full progress view; refresh and load-more use their own
		// indicators.
		if (requestType == 0) {
			loadingLayout.showProgress();
		}
		
		SubEstateRentSearchRequest request = new SubEstateRentSearchRequest(getActivity());
		request.setSubEstateId(String.valueOf(subEstateId));
		request.setCityid(LoginDataHolder.getCurrent().cityId);
		request.setOffset(offset);
		// Fixed page size of 20; the offset is passed in, for example 0 for the first page.
		request.setPageSize(20);
		request.setOrderType(0);
		request.setUserId((int) LoginDataHolder.getCurrent().userId);
		
		loadData(request, SubEstateRentSearchResponse.class,
				new RentSuccessListener(this, requestType),
				new RentErrorListener(this, requestType));
	}
	
	/**
	 * 更新租房列表数据
	 */
	private void updateRentList(List<HouseRentDetailInfoModel> models) {
	    rentAdapter.setData(models);
	    rentAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 修改租房列表加载状态
	 * @param requestType 请求类型
	 * @param isComplete 是否加载完成
	 * @param isEmpty 是否为空数据
	 */
	private void updateLoadState(int requestType, boolean isComplete, boolean isEmpty) {
	    // On the first load, an empty result shows the prompt view instead of removing the
	    // progress view. A refresh just stops the spinner. Load-more shows the no-more hint only
	    // when isComplete is true.
	    if (requestType == 0) {
	        if (isEmpty) {
	            loadingLayout.showPrompt();
	        } else {
	            loadingLayout.removeProgress();
	        }
	    } else if (requestType == 1) {
	        swipeRefreshLayout.setRefreshing(false);
	    } else if (requestType == 2) {
	        if (isComplete) {
	            listView.setHintText("没有更多了");
	            listView.showNoMore();
	        }
	    }
	}
	
	/**
	 * 处理Rent网络请求响应结果
	 * @param requestType 请求类型
	 * @param response 查询响应结果
	 */
	private void handleResponse(int requestType, SubEstateRentSearchResponse response) {
	    // Initial and load-more responses append and a refresh replaces; any other type leaves the
	    // list unchanged.
	    if (requestType == 0) {
            rentList.addAll(response.getData());
        } else if (requestType == 1) {
            rentList.clear();
            rentList.addAll(response.getData());
        } else if (requestType == 2) {
            rentList.addAll(response.getData());
        }
	}
	
	private void refreshModel(HouseRentDetailInfoModel houseModel) {
		// 重置shoots并刷新列表
		houseModel.setShoots(0);

		// rentAdapter is null before onCreateView runs, so the redraw is skipped then.
		if (rentAdapter != null)
			rentAdapter.notifyDataSetChanged();
	}
}
