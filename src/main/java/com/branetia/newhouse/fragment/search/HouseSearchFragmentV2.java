/*
 * Drives the estate search screen. Typed text is debounced and sent as an estate search, and
 * results or past selections are shown in one shared list. Tapping an entry either reports it back
 * or opens rent and sale listings for that sub-estate. Text changes flow through
 * onSearchTextChanged, which shows history for empty input or posts a delayed search task, and
 * requestSearch loads data only if the keyword still matches the box. Selections are written to a
 * content-provider history table keyed by sub-estate id and read back newest first. Several
 * overlays share contentLayout, and each show method decides which one is visible and brought to
 * the front.
 */
package com.branetia.newhouse.fragment.search;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.search.EstateSearchRequest;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.branetia.newhouse.model.search.EstateSearchResponse.EstateModel;
import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.elvitor.framework.util.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import unnamed.CheckedChangeListener;
import unnamed.EstateAdapter;
import unnamed.PageChangeListener;
import unnamed.ScrollListener;
import unnamed.SearchErrorListener;
import unnamed.SearchRunnable;
import unnamed.SearchSuccessListener;
import unnamed.SubEstatePagerAdapter;
import unnamed.LoginDataHolder;

/**
 * 说明：房源搜索页面
 */
@EFragment(R.layout.fragment_house_search_v2)
public class HouseSearchFragmentV2 extends LFFragment {
	
	@ViewById(R.id.et_search)
	EditText searchInput;
	
	@ViewById(R.id.btn_clear)
	ImageButton clearButton;
	
	@ViewById(R.id.layout_content)
	FrameLayout contentLayout;
	
	@ViewById(R.id.layout_subestate)
	LinearLayout subEstateLayout;
	
	@ViewById(R.id.rb_rent)
	public RadioButton rentRadio; //租房选项卡
	
	@ViewById(R.id.rb_sale)
	public RadioButton saleRadio; //购房选项卡
	
	@ViewById(R.id.vp_subestate)
	public ViewPager subEstatePager; //租房、购房分页控件
	
	@ViewById(R.id.layout_estate)
	LinearLayout estateLayout;
	
	@ViewById(R.id.layout_history_top)
	RelativeLayout historyTopLayout;
	
	@ViewById(R.id.lv_estate)
	ListView estateList;
	
	/**
	 * Empty-state view, inflated lazily by getNoDataView and reused for both the no-history
	 * message and the no-result message.
	 */
	private View noDataView;
	
	/**
	 * Last trimmed search text acted on; it is compared with the box contents to skip repeat
	 * searches and to drop stale delayed ones.
	 */
	private String keyword;
	private EstateAdapter estateAdapter;
	/**
	 * True when the fragment was opened with the "search_from" argument set; a tapped entry is
	 * then passed to notifySelected instead of opening the rent/sale pager.
	 */
	private boolean searchFromArg;
	
	/**
	 * Sub-estate id of the last tapped entry; it stays -1 until an entry is tapped.
	 */
	private int selectedSubEstateId = -1;
	
	private HouseSearchRentFragment rentFragment;
	private HouseSearchSaleFragment saleFragment;
	
	/**
	 * 租房与购房分页事件监听
	 */
	private OnPageChangeListener pageChangeListener = new PageChangeListener(this);
	
	/**
	 * 租房、购房选项卡选中事件监听
	 */
	private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(this);
	
	/**
	 * 房源列表滚动事件监听
	 */
	protected AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
	
	
	/**
	 * 搜索任务，与搜索文本的TextWatchr配合实现延迟搜索
	 */
	private Runnable searchRunnable = new SearchRunnable(this);
	
	/**
	 * Static accessor that exposes the private selected id given a fragment instance; the other
	 * static methods below forward to private members in the same way.
	 */
	public static int getSelectedSubEstateId(HouseSearchFragmentV2 fragment) {
		return fragment.selectedSubEstateId;
	}
	
	public static void deliverSearchResults(HouseSearchFragmentV2 fragment, List list) {
		fragment.showSearchResults(list);
	}
	
	public static HouseSearchRentFragment getRentFragment(HouseSearchFragmentV2 fragment) {
		return fragment.rentFragment;
	}
	
	public static HouseSearchSaleFragment getSaleFragment(HouseSearchFragmentV2 fragment) {
		return fragment.saleFragment;
	}
	
	public static void startSearch(HouseSearchFragmentV2 fragment) {
		fragment.requestSearch();
	}
	
	@AfterViews
	public void setupViews() {
		// Arguments are optional; without them searchFromArg stays false.
		if (getArguments() != null) {
			searchFromArg = getArguments().getBoolean("search_from", false);
		}
		
		estateAdapter = new EstateAdapter();
		estateList.setAdapter(estateAdapter);
			
		//添加租房、购房选项卡事件监听
		rentRadio.setOnCheckedChangeListener(checkedChangeListener);
		saleRadio.setOnCheckedChangeListener(checkedChangeListener);
		
		//添加列表滚动事件监听
		estateList.setOnScrollListener(scrollListener);
		
		//实例化租房、购房Fragment
		rentFragment = HouseSearchRentFragment.newInstance();
		saleFragment = HouseSearchSaleFragment.newInstance();
		
		// Order sets the pages: rent is page 0 and sale is page 1 of the pager.
		List<Fragment> subEstateFragments = new ArrayList<Fragment>();
		subEstateFragments.add(rentFragment);
		subEstateFragments.add(saleFragment);
		
		//实例化租房、购房分页Adapter
		SubEstatePagerAdapter adapter = new SubEstatePagerAdapter(this,
				getChildFragmentManager(), subEstateFragments);
		subEstatePager.setAdapter(adapter);
		
		//添加分页事件监听
		subEstatePager.setOnPageChangeListener(pageChangeListener);
		subEstatePager.setCurrentItem(0);
		
		// Starts on the history list, since the box is empty when the view is first built.
		showHistory(loadSearchHistory());
	}
	
	@AfterTextChange(R.id.et_search)
	public void onSearchTextChanged() {
		String keyword = searchInput.getText().toString().trim();
		
		if (!TextUtils.isEmpty(keyword)) {
			clearButton.setVisibility(View.VISIBLE);
		}
		
		// Empty text always re-shows history, even when it was already empty. Non-empty text acts
		// only when it differs from the stored keyword, so typing "ab" and then "ab " (the same
		// after trimming) starts no second search.
		if ("".equals(keyword)
				|| !keyword.equals(this.keyword)) {
			this.keyword = searchInput.getText().toString().trim();
			//如果搜索文本为空，则查询历史记录
			if (this.keyword == null || "".equals(this.keyword)) {
				// Removing the pending task here stops a search for text that was just erased from
				// firing after history is shown.
				clearButton.setVisibility(View.GONE);
				//移除搜索任务
				searchInput.removeCallbacks(searchRunnable);
				//查询历史记录并显示
				List<EstateModel> history = loadSearchHistory();
				showHistory(history);
			} else {
				// Old rows are cleared at once so a previous keyword's results do not linger.
				// Removing and reposting the task debounces typing: each keystroke within 200 ms
				// replaces the pending task, so only the last text is searched.
				clearButton.setVisibility(View.VISIBLE);
				estateAdapter.setData(null);
				estateAdapter.notifyDataSetChanged();
				
				showResultLayout();
				
				//移除此前的搜索任务
				searchInput.removeCallbacks(searchRunnable);
				//延迟200毫秒再搜索
				searchInput.postDelayed(searchRunnable, 200);
			}
		}
	}
	
	@ItemClick(R.id.lv_estate)
	public void onEstateItemClick(int position) {
		//收起软键盘
		SystemUtil.HideSoftInput(getActivity());
		
		// The item comes from the shared adapter, so it may be a history entry or a live result;
		// both are EstateModel.
		EstateModel item = (EstateModel) estateList.getAdapter().getItem(position);
		if (item != null) {
			selectedSubEstateId = item.getSubEstateId();
			//保存搜索历史记录
			saveSearchHistory(item);
			
			if (searchFromArg) {
				notifySelected(item);
			} else {
				if (item.getDisplayStr() != null) {
					// keyword is set before setText, so the text-change callback sees an equal
					// keyword and posts no new search for the chosen name. The cursor is then
					// placed at the end.
					keyword = item.getDisplayStr().trim();
					searchInput.setText(item.getDisplayStr().trim());
					searchInput.setSelection(item.getDisplayStr().trim().length());
				}
				// Both lists are emptied first because setSubEstateId below loads the first page
				// only when the rent list is empty; this forces a fresh load for the new
				// sub-estate.
				rentFragment.clearRentList();
				saleFragment.clearList();
				
				//显示租购切换顶部
				showSubEstateLayout();
				rentRadio.setChecked(true);
				
				rentFragment.setSubEstateId(selectedSubEstateId);
			}
		}
	}
	
	@Click(R.id.btn_clear_history)
	public void onClearHistoryClick() {
		// Deletes every history row, then shows the empty message without querying again.
		clearSearchHistory();
		showNoHistoryMessage();
	}
	
	@Click(R.id.btn_cancle)
	public void onCancelClick() {
		remove();
	}
	
	@Click(R.id.btn_clear)
	public void onClearKeywordClick() {
		// setText("") triggers onSearchTextChanged, which hides this button and shows history.
		keyword = "";
		searchInput.setText("");
		searchInput.setSelection(0);
	}
	
	private void requestSearch() {
		// Drops the search if the box changed after the task was posted, so a stale delayed task
		// sends nothing. Requests use the current login city.
		if (keyword == null
				|| !keyword.equals(searchInput.getText().toString().trim())) {
			return;
		}

		EstateSearchRequest request = new EstateSearchRequest(getActivity());
		request.setSearchStr(keyword);
		request.setCityid(LoginDataHolder.getCurrent().cityId);
		
		loadData(request, EstateSearchResponse.class,
				new SearchSuccessListener(this),
				new SearchErrorListener(this));
	}

	private void showSearchResults(List<EstateModel> estates) {
		// Null and empty results both show the no-house message with its icon. Otherwise rows are
		// bound and the current keyword is passed to the adapter.
		if (estates == null || estates.isEmpty()) {
			//没有符合条件的查询结果
			showNoHouseMessage();
		} else {
			estateAdapter.setKeyword(keyword);
			estateAdapter.setData(estates);
			estateAdapter.notifyDataSetChanged();
			showResultLayout();
		}
	}
	
	private void showHistory(List<EstateModel> history) {
		if (history == null || history.isEmpty()) {
			showNoHistoryMessage();
		} else {
			// History rows get an empty keyword, unlike search results.
			estateAdapter.setKeyword("");
			estateAdapter.setData(history);
			estateAdapter.notifyDataSetChanged();
			showHistoryLayout();
		}
	}
	
	/**
	 * Search results hide the history header; showHistoryLayout differs only in showing it.
	 */
	private void showResultLayout() {
		historyTopLayout.setVisibility(View.GONE);
		estateLayout.setVisibility(View.VISIBLE);
		estateLayout.bringToFront();
	}
	
	private void showSubEstateLayout() {
		subEstateLayout.setVisibility(View.VISIBLE);
		subEstateLayout.bringToFront();
	}
	
	private void showHistoryLayout() {
		historyTopLayout.setVisibility(View.VISIBLE);
		estateLayout.setVisibility(View.VISIBLE);
		estateLayout.bringToFront();
	}
	
	private void showNoHistoryMessage() {
		showEmptyView("目前没有搜索记录噢！", false);
	}
	
	private void showNoHouseMessage() {
		showEmptyView("暂无您找的房源~~", true);
	}
	
	private void showEmptyView(String message, boolean showIcon) {
		getNoDataView().findViewById(R.id.iv_no_house).setVisibility(showIcon ? View.VISIBLE : View.GONE);
		TextView textView = (TextView) getNoDataView().findViewById(R.id.btn_nodata);  
		textView.setText(message);
		
		// indexOfChild returns -1 when the view is not attached. When the view sits past the first
		// child, it is just shown and raised. Otherwise it is removed (a no-op if absent) and
		// added last, filling the layout and centered, which also puts it on top.
		int index = contentLayout.indexOfChild(getNoDataView());
		if (index > 0) {
			getNoDataView().setVisibility(View.VISIBLE);
			getNoDataView().bringToFront();
		} else {
			contentLayout.removeView(getNoDataView());
			contentLayout.addView(getNoDataView(),
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		}
	}
	
	private View getNoDataView() {
		if (noDataView == null) {
			// Inflated with the application context and no parent, once per fragment instance.
			noDataView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.nodata_search_layout, null);
		}
		return noDataView;
	}
	
	private void saveSearchHistory(EstateModel item) {
		Cursor cursor = null;
		try {
			ContentValues values = new ContentValues();
			// Fixed-width, zero-padded pattern with an English locale, so the strings sort as text
			// in time order; loadSearchHistory relies on this for its "date DESC" ordering.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			
			cursor = getActivity().getContentResolver().query(
					SearchHistoryContract.CONTENT_URI, new String[]{"subEstateId"},
					"subEstateId=?",
					new String[]{String.valueOf(item.getSubEstateId())}, null);
			
			// An existing row for this sub-estate only gets its date refreshed, so repeated taps
			// move it to the top instead of adding duplicates.
			if (cursor.getCount() > 0) {
				values.put("date",
						sdf.format(new Date()));
				getActivity().getContentResolver().update(
						SearchHistoryContract.CONTENT_URI, values, "subEstateId=?",
						new String[]{String.valueOf(item.getSubEstateId())});
			} else {
				values.put("estateId",
						item.getEstateId());
				values.put("estateName",
						item.getEstateName());
				values.put("estateAlias",
						item.getEstateAliasName());
				values.put("subEstateId",
						item.getSubEstateId());
				values.put("subEstateName",
						item.getSubEstateName());
				values.put("subEstateAlias",
						item.getSubEastateAliasName());
				values.put("displayStr",
						item.getDisplayStr());
				values.put("lockStatus",
						item.getLockStatus());
				values.put("date",
						sdf.format(new Date()));
				getActivity().getContentResolver().insert(
						SearchHistoryContract.CONTENT_URI, values);
			}
		} catch (Exception e) {
			// Any failure here is only logged, and the tap goes on to its selection handling.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	private List<EstateModel> loadSearchHistory() {
		List<EstateModel> history = new ArrayList<EstateModel>();
		Cursor cursor = null;
		try {
			// All columns, newest first.
			cursor = getActivity().getContentResolver().query(
					SearchHistoryContract.CONTENT_URI, null, null, null,
					"date DESC");
			
			EstateModel item;
			// Each row is rebuilt into an EstateModel with the same fields that saveSearchHistory
			// writes.
			while (cursor.moveToNext()) {
				item = new EstateModel();
				
				int estateId = cursor.getInt(cursor.getColumnIndex("estateId"));
				String estateName = cursor.getString(cursor.getColumnIndex("estateName"));
				String estateAlias = cursor.getString(cursor.getColumnIndex("estateAlias"));
				int subEstateId = cursor.getInt(cursor.getColumnIndex("subEstateId"));
				String subEstateName = cursor.getString(cursor.getColumnIndex("subEstateName"));
				String subEstateAlias = cursor.getString(cursor.getColumnIndex("subEstateAlias"));
				String displayStr = cursor.getString(cursor.getColumnIndex("displayStr"));
				int lockStatus = cursor.getInt(cursor.getColumnIndex("lockStatus"));
				
				item.setEstateId(estateId);
				item.setEstateName(estateName);
				item.setEstateAliasName(estateAlias);
				item.setSubEstateId(subEstateId);
				item.setSubEstateName(subEstateName);
				item.setSubEastateAliasName(subEstateAlias);
				item.setDisplayStr(displayStr);
				item.setLockStatus(lockStatus);
				
				history.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Returns an empty list, never null, when the table is empty or the query fails;
		// showHistory treats that as no history.
		return history;
	}
	
	private void clearSearchHistory() {
		try {
			// A null selection deletes every row of the history table.
			getActivity().getContentResolver().delete(
					SearchHistoryContract.CONTENT_URI, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
