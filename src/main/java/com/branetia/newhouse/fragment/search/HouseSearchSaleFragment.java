/*
 * Shows the houses for sale in one sub-estate as a paged list with pull-to-refresh and load-more.
 * Each load goes through requestSearchData, which tags the request with a flag (0 first load, 1
 * pull refresh, 2 bottom load-more) and hands that flag to the success and error callback objects.
 * The public static call* methods give code outside the class access to the private list and
 * helpers. Through them, results are merged into houseList by appendSearchResults, pushed to the
 * adapter by setListData, and the matching indicator is settled by applyLoadingState.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.search.SubEstateSaleSearchRequest;
import com.branetia.newhouse.model.search.SubEstateSaleSearchResponse;
import com.elvitor.framework.network.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetailNavigator;
import unnamed.HouseSellListAdapter;
import unnamed.LoadMoreListener;
import unnamed.SaleLoadMoreListener;
import unnamed.SaleRefreshListener;
import unnamed.SaleSearchErrorCallback;
import unnamed.SaleSearchSuccessCallback;
import unnamed.LoginDataHolder;

public class HouseSearchSaleFragment extends HouseSubEstateFragment {

	/**
	 * Holds every page fetched so far for the current sub-estate; it is emptied only by clearList
	 * or a flag 1 refresh.
	 */
	private List<HouseSellDetailInfoModel> houseList = new ArrayList<HouseSellDetailInfoModel>();
	private HouseSellListAdapter adapter;
	/**
	 * Both listeners are built with this fragment so they can trigger further requests on it.
	 */
	private OnRefreshListener refreshListener = new SaleRefreshListener(this);
	private LoadMoreListener loadMoreListener = new SaleLoadMoreListener(this);

	public HouseSearchSaleFragment() {
		super();
	}

	// 供外部回调访问私有成员
	public static List getHouseList(HouseSearchSaleFragment fragment) {
		return fragment.houseList;
	}

	public static void callRequestSearchData(HouseSearchSaleFragment fragment, int subEstateId, int pageindex, int flag) {
		fragment.requestSearchData(subEstateId, pageindex, flag);
	}

	public static void callAppendSearchResults(HouseSearchSaleFragment fragment, int flag, SubEstateSaleSearchResponse response) {
		fragment.appendSearchResults(flag, response);
	}

	public static void callApplyLoadingState(HouseSearchSaleFragment fragment, int flag, boolean show, boolean isShowPrompt) {
		fragment.applyLoadingState(flag, show, isShowPrompt);
	}

	public static void callSetListData(HouseSearchSaleFragment fragment, List list) {
		fragment.setListData(list);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		listView.loadMoreListener = loadMoreListener;
		swipeRefreshLayout.setOnRefreshListener(refreshListener);
		// The adapter exists only after onCreateView runs, so clearList and setListData must not
		// be called before the view is created.
		adapter = new HouseSellListAdapter();
		listView.setAdapter(adapter);

		
		return view;
	}

	@Override
	public void onItemSelected(Object obj) {
		HouseSellDetailInfoModel model = (HouseSellDetailInfoModel) obj;
		// Shoots are reset before navigating so the list row shows the change once the detail page
		// opens.
		if (model != null) {// 详情
			resetShoots(model);
			Bundle bundle = new Bundle();
			bundle.putSerializable("model", model);
			new DetailNavigator<HouseSellDetailFragment>(this, adapter, model, HouseSellDetailFragment.class).navigate();
		}
	}

	/**
	 * A request starts only while the list is empty. Switching to another sub-estate with results
	 * still shown does not reload, so clearList must run first.
	 */
	public void setSubEstateId(int subEstateId) {
		this.subEstateId = subEstateId;
		if (houseList == null || houseList.isEmpty()) {
			//懒加载
			requestSearchData(this.subEstateId, 0, 0);
		}
	}

	public void clearList() {
		houseList.clear();
		adapter.setData(null);
		adapter.notifyDataSetChanged();
	}

	private void requestSearchData(final int subEstateId, int pageindex, final int flag) { // 0默认，1头部刷新，2底部加载

		// Cancels any request still pending under this path, so a late response from an earlier
		// search is dropped before the new one starts.
		NetworkManager.getInstance(MainApplication.getInstance()).cancel("searchRentHouse/searchHouseSellData.rest");
		// Only the first load shows the full-page progress. Refresh and load-more rely on the
		// swipe spinner and the list footer.
		if (flag == 0) {
			loadingLayout.showProgress();
		}
		SubEstateSaleSearchRequest requestModel = new SubEstateSaleSearchRequest(getActivity());
		requestModel.setSubEstateId(String.valueOf(subEstateId));
		requestModel.setCityid(LoginDataHolder.getCurrent().cityId);
		requestModel.setOffset(pageindex);
		// Fixed page size of 20; the caller's pageindex is passed straight through as the offset.
		requestModel.setPageSize(20);
		requestModel.setOrderType(0);
		requestModel.setUserId((int) LoginDataHolder.getCurrent().userId);
		loadData(requestModel, SubEstateSaleSearchResponse.class, new SaleSearchSuccessCallback(this, flag), new SaleSearchErrorCallback(this, flag));
	}

	private void setListData(List<HouseSellDetailInfoModel> houseList) {
		adapter.setData(houseList);
		adapter.notifyDataSetChanged();
	}

	/**
	 * show matters only for flag 2: with show false, a load-more leaves the footer as it is. For
	 * flag 0, isShowPrompt chooses between the prompt view and simply removing the progress.
	 */
	private void applyLoadingState(int flag, boolean show, boolean isShowPrompt) {
		if (flag == 0) {
			if (isShowPrompt) {
				loadingLayout.showPrompt();
			} else {
				loadingLayout.removeProgress();
			}
		} else if (flag == 1) {
			swipeRefreshLayout.setRefreshing(false);
		} else if (flag == 2 && show) {
			listView.setHintText("没有更多了");
			listView.showNoMore();
		}
	}

	/**
	 * Only a refresh (flag 1) replaces the list; flags 0 and 2 append, and any other flag changes
	 * nothing. Example: 20 items, then a load-more returns 20, giving 40; a refresh returning 20
	 * brings it back to 20.
	 */
	private void appendSearchResults(int flag, final SubEstateSaleSearchResponse mResponse) {

		if (flag == 0) {
			houseList.addAll(mResponse.getData());
		} else if (flag == 1) {
			houseList.clear();
			houseList.addAll(mResponse.getData());
		} else if (flag == 2) {
			houseList.addAll(mResponse.getData());
		}

	}

	public static HouseSearchSaleFragment newInstance() {
		HouseSearchSaleFragment f = new HouseSearchSaleFragment();
		f.setBackOp(null);
		return f;
	}

	/**
	 * The model is changed in place, so the adapter showing it is refreshed when one exists.
	 */
	private void resetShoots(HouseSellDetailInfoModel sellModel) {
		sellModel.setShoots(0);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
