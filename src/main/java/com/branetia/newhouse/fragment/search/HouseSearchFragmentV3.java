/*
 * Estate search screen that shows the stored search history when opened and shows server results
 * for the typed keyword. initViews runs once the views are bound: it attaches the adapter and
 * scroll listener and fills the list from the search-history content provider. performSearch sends
 * a request and onSearchResponse shows the reply, both reached through listener objects that hold
 * this fragment. The adapter, searchKeyword and a single lazily built empty view are shared by
 * these steps. An empty list at any step brings up the empty view, and a non-empty one raises the
 * history layout again.
 */
package com.branetia.newhouse.fragment.search;

import android.database.Cursor;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.search.EstateSearchRequest;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.view.scalpel.widget.infobar.InfoBarView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.EstateSearchAdapter;
import unnamed.HouseSearchErrorListener;
import unnamed.HouseSearchRefreshRunnable;
import unnamed.HouseSearchResponseListener;
import unnamed.HouseSearchScrollListener;
import unnamed.LoginDataHolder;

@EFragment(R.layout.fragment_house_searchv3)
public class HouseSearchFragmentV3 extends LFFragment {

	// 搜索框
	@ViewById(R.id.searchKeyword)
	public EditText searchEditText;

	// 清空搜索框按钮
	@ViewById(R.id.btnClear)
	public ImageButton clearButton;

	// 城市选择条
	@ViewById
	InfoBarView infoBar;

	// 父容器
	@ViewById(R.id.houseSearchContainer)
	FrameLayout container;

	// 搜索历史记录
	@ViewById(R.id.searchHistoryLayout)
	LinearLayout historyLayout;

	// 搜索结果,无结果，清除历史记录
	@ViewById(R.id.searchResultsLayout)
	RelativeLayout resultLayout;

	// 搜索结果列表
	@ViewById(R.id.listViewEstates)
	public ListView resultListView;

	@FragmentArg
	public boolean fromExclusive;

	/**
	 * Emptied by onClearClick. performSearch sends it only while it still equals the trimmed text
	 * in the search box.
	 */
	public String searchKeyword;

	// 搜索记录适配器
	public EstateSearchAdapter searchAdapter;

	// 是否从搜索框跳转过来的
	public boolean fromSearchBar;

	/**
	 * Inflated once, on first use, by getEmptyView and then reused, so every empty state updates
	 * the same view.
	 */
	private View emptyView;

	// list scroll listener
	protected AbsListView.OnScrollListener scrollListener = new HouseSearchScrollListener(this);

	public int lastPosition = -1;

	private int previousPosition = -1;

	public Runnable searchRunnable = new HouseSearchRefreshRunnable(this);

	// 显示无搜索记录页面
	public static void showNoHistoryTip(HouseSearchFragmentV3 v) {
		v.showEmptyTip("\u76ee\u524d\u6ca1\u6709\u641c\u7d22\u8bb0\u5f55\u5662\uff01", false);
	}

	@AfterViews
	public final void initViews() {

		// 设置页面传递参数
		if (getArguments() != null) {
			// "search_from" is read straight from the bundle, not through argument injection, and
			// defaults to false when absent.
			fromSearchBar = getArguments().getBoolean("search_from", false);
			if (fromSearchBar) {
				infoBar.setVisibility(View.GONE);
			}
		}

		// 如果是从搜索框跳转过来的，不显示 选择城市条
		if (fromSearchBar) {
			infoBar.setVisibility(View.GONE);
		}

		// 初始化适配器
		searchAdapter = new EstateSearchAdapter();
		// 设置适配器
		resultListView.setAdapter(searchAdapter);
		// 设置滑动监听器
		resultListView.setOnScrollListener(scrollListener);

		// 显示搜索历史记录
		showSearchResults(loadSearchHistory());

		// 显示键盘
		CommonUtils.showKeyBoard(getActivity(), searchEditText);
	}

	@Click(R.id.btnClear)
	public final void onClearClick() {
		// 1、判断 快速点击
		if (CheckDoubleClick.isFastDoubleClick()) {
			return;
		}

		// 2、清除输入框内容,搜索框置空,光标移到首部
		searchKeyword = "";
		// The stored keyword and the box are both emptied, and the cursor is set to position 0.
		searchEditText.setText("");
		searchEditText.setSelection(0);
	}

	public final void showSearchResults(List<EstateSearchResponse.EstateModel> list) {
		// A null list and an empty list both show the no-history tip with the default empty block
		// hidden. Otherwise the adapter gets the list with its keyword cleared, both layouts are
		// made visible, and the history layout is raised above the empty view.
		if (list == null || list.isEmpty()) {
			// 显示无结果页面
			showEmptyTip("\u76ee\u524d\u6ca1\u6709\u641c\u7d22\u8bb0\u5f55\u5662\uff01", false);
		} else {
			searchAdapter.keyword = "";
			searchAdapter.setEstates(list);
			searchAdapter.notifyDataSetChanged();
			resultLayout.setVisibility(View.VISIBLE);
			historyLayout.setVisibility(View.VISIBLE);
			historyLayout.bringToFront();
		}
	}

	public final void showHistoryLayout() {
		// Results and history share the same list view, so this hides the results layout and
		// raises the history layout above any empty view.
		resultLayout.setVisibility(View.GONE);
		historyLayout.setVisibility(View.VISIBLE);
		historyLayout.bringToFront();
	}

	/**
	 * 显示空页面
	 *
	 * @param tip
	 *            页面文字
	 * @param isSearchResultsNull
	 *            是否是搜索结果为空
	 */
	private void showEmptyTip(String tip, boolean isSearchResultsNull) {
		// 1、设置文字
		getEmptyView().findViewById(R.id.layoutEmptyDefault).setVisibility(isSearchResultsNull ? View.VISIBLE : View.GONE);
		((TextView) (getEmptyView().findViewById(R.id.textEmpty))).setText(tip);

		// 2、添加页面
		if (container.indexOfChild(getEmptyView()) > 0) {
			// indexOfChild returns -1 when the view is not a child. Only a positive index makes
			// the view visible and raises it; otherwise it is removed (no effect if absent) and
			// added as the last, full-size, centred child, which draws it on top.
			getEmptyView().setVisibility(View.VISIBLE);
			getEmptyView().bringToFront();
		} else {
			container.removeView(getEmptyView());
			container.addView(getEmptyView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		}
	}

	private View getEmptyView() {
		if (emptyView == null) {
			// Inflated with the application context and no parent, so its root layout parameters
			// are dropped; addView in showEmptyTip supplies full-size ones.
			emptyView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.widget_search_empty_layout, null);
		}
		return emptyView;
	}

	/**
	 * 加载搜索的历史记录
	 *
	 * @return List<EstateSearchResponse.EstateModel>
	 */
	public final List<EstateSearchResponse.EstateModel> loadSearchHistory() {
		// This list is returned on every path, so callers get an empty or partly filled list,
		// never null.
		List<EstateSearchResponse.EstateModel> historyList = new ArrayList<>();
		Cursor cursor = null;
		try {
			/**************************************************
			 * 去查询数据库表中的数据，并转换成list
			 **************************************************
			 */
			cursor = getActivity().getContentResolver().query(SearchHistoryContract.CONTENT_URI, null, null, null, "date DESC");
			while (cursor.moveToNext()) {
				// 从数据库读结果，封装到model
				EstateSearchResponse.EstateModel searchModel = new EstateSearchResponse.EstateModel();
				int estateId = cursor.getInt(cursor.getColumnIndex("estateId"));
				String estateName = cursor.getString(cursor.getColumnIndex("estateName"));
				String estateAlias = cursor.getString(cursor.getColumnIndex("estateAlias"));
				int subEstateId = cursor.getInt(cursor.getColumnIndex("subEstateId"));
				String subEstateName = cursor.getString(cursor.getColumnIndex("subEstateName"));
				String subEstateAlias = cursor.getString(cursor.getColumnIndex("subEstateAlias"));
				String displayStr = cursor.getString(cursor.getColumnIndex("displayStr"));
				int lockStatus = cursor.getInt(cursor.getColumnIndex("lockStatus"));
				String address = cursor.getString(cursor.getColumnIndex("adress"));

				// 添加数据到model中
				searchModel.setEstateId(estateId);
				searchModel.setEstateName(estateName);
				searchModel.setEstateAliasName(estateAlias);
				searchModel.setSubEstateId(subEstateId);
				searchModel.setSubEstateName(subEstateName);
				searchModel.setSubEastateAliasName(subEstateAlias);
				searchModel.setDisplayStr(displayStr);
				searchModel.setLockStatus(lockStatus);
				searchModel.setAddress(address);

				historyList.add(searchModel);
			}
			return historyList;
		} catch (Exception e) {
			e.printStackTrace();
			return historyList;
		} finally {
			if (cursor != null) {
				// Closing in finally releases the cursor on both the normal and the exception
				// path.
				cursor.close();
			}
		}
	}

	// 输入内容未变化时才发起搜索请求
	public static void performSearch(HouseSearchFragmentV3 v) {
		// A null keyword never searches. With keyword "abc", a box holding " abc " trims to "abc"
		// and the request is sent, while a box holding "abcd" sends nothing. So a call made for
		// text the user has since changed is dropped.
		if (v.searchKeyword != null && v.searchKeyword.equals(v.searchEditText.getText().toString().trim())) {
			EstateSearchRequest request = new EstateSearchRequest(v.getActivity());
			request.setSearchStr(v.searchKeyword);
			// The city comes from the current login, not from any area the user picked.
			request.setCityid(LoginDataHolder.getCurrent().cityId);
			v.loadData(request, EstateSearchResponse.class, new HouseSearchResponseListener(v), new HouseSearchErrorListener(v));
		}
	}

	// 清除搜索历史记录
	public static void clearSearchHistory(HouseSearchFragmentV3 v) {
		try {
			// A null selection deletes every history row; the list already on screen is not
			// changed here.
			v.getActivity().getContentResolver().delete(SearchHistoryContract.CONTENT_URI, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 显示搜索结果
	public static void onSearchResponse(HouseSearchFragmentV3 v, List list) {
		// Non-empty results carry the current keyword into the adapter and raise the history
		// layout with the results layout hidden. A null or empty list shows the no-results tip
		// with the default empty block visible.
		if (list != null && !list.isEmpty()) {
			v.searchAdapter.keyword = v.searchKeyword;
			v.searchAdapter.setEstates(list);
			v.searchAdapter.notifyDataSetChanged();
			v.showHistoryLayout();
		} else {
			v.showEmptyTip("\u6682\u65e0\u60a8\u627e\u7684\u623f\u6e90~~", true);
		}
	}

}
