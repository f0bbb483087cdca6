/*
 * Shows a user's cash records under a total taken from the money argument, loading rows in pages
 * of 20 through loadData. initViews binds the title listener, sets up the swipe layout and list,
 * writes the total and requests the first page. Pull-to-refresh and scroll-to-bottom go through
 * listener objects built on this fragment. Replies reach onFirstPageLoaded, which replaces the
 * rows, or onNextPageLoaded, which appends them. Both feed updateLoadMoreState, which decides
 * whether the list may load more. The records list is the shared state, and its size is the offset
 * of the next page.
 */
package com.branetia.newhouse.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.CashRecordData;
import com.branetia.newhouse.model.mine.CashRecordRequest;
import com.branetia.newhouse.model.mine.CashRecordResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.listview.BottomRefreshListView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.CashRecordAdapter;
import unnamed.CashRecordFirstPageCallback;
import unnamed.CashRecordLoadMoreListener;
import unnamed.CashRecordNextPageCallback;
import unnamed.CashRecordPostRunnable;
import unnamed.CashRecordRefreshListener;
import unnamed.CashRecordTitleListener;
import unnamed.LoadMoreListener;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_cash_record)
public class CashRecordFragment extends LFFragment {

    @ViewById(R.id.title_view)//标题
    TopTitleView titleView;

    /**
     * Shown in cashRecordSum as a plain integer; it stays 0 when no "money" argument was passed.
     */
    @FragmentArg
    int money;

    @ViewById(R.id.cash_record_sum)//总金额
    TextView cashRecordSum;

    /**
     * Backing rows for the list; its size is sent as the server offset for the next page, so it
     * must hold only rows received in page order.
     */
    private ArrayList<CashRecordData> records = new ArrayList<>();

    @ViewById(R.id.bottom_refresh_list)
    BottomRefreshListView bottomRefreshList;

    private CashRecordAdapter adapter;
    @ViewById(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout; // 下拉刷新


    private TopTitleView.TopTitleOnClikListener titleClickListener = new CashRecordTitleListener(
            this);

    @AfterViews
    void initViews() {

        titleView.setTitleOnClikListener(titleClickListener);

        setupViews();
        cashRecordSum.setText(String.valueOf(money));
        // 加载第一页
        loadFirstPage();

        // Posted to the view's queue, so the runnable runs on a later main-loop turn instead of
        // inside initViews.
        swipeRefreshLayout.post(new CashRecordPostRunnable(this));
    }


    @UiThread
    public void setupViews() {

        swipeRefreshLayout
                .setColorSchemeResources(android.R.color.holo_red_light,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        adapter = new CashRecordAdapter(this);
        bottomRefreshList.setAdapter(adapter);
        bottomRefreshList.setOnLoadMoreListener(loadMoreListener);

    }

    SwipeRefreshLayout.OnRefreshListener refreshListener = new CashRecordRefreshListener(
            this);
    private LoadMoreListener loadMoreListener = new CashRecordLoadMoreListener(this);

    public void loadFirstPage() {
        // Must match the 20 checked in updateLoadMoreState, because a page shorter than this is
        // how the end of the data is detected.
        int pageSize = 20;

        CashRecordRequest request = new CashRecordRequest(getActivity());
        request.userId = (int) UserSessionManager.getInstance().getUserInfo().getUserId();
        // Offset 0 fetches from the top, so a refresh restarts the list.
        request.offset = 0;
        request.pageSize = pageSize;

        loadData(request, CashRecordResponse.class,
                new CashRecordFirstPageCallback(this));
    }


    public void loadNextPage() {
        // 获取下一页数据，请求服务器
        int pageSize = 20;

        CashRecordRequest request = new CashRecordRequest(getActivity());
        request.userId = (int) UserSessionManager.getInstance().getUserInfo().getUserId();
        // The next page starts right after the rows already held: with 40 records the request asks
        // for offset 40, which is rows 41 to 60.
        request.offset = records.size();
        request.pageSize = pageSize;

        loadData(request, CashRecordResponse.class,
                new CashRecordNextPageCallback(this));
    }

    public void onFirstPageLoaded(CashRecordResponse response) {
        if (response != null && response.succeeded()) {
            // Clearing first makes a refresh replace the list rather than add the same rows again.
            records.clear();
            records.addAll(response.data);
            adapter.notifyDataSetChanged();
            // 更新显示
            updateLoadMoreState(response);
        }
        // Unconditional, so the pull-to-refresh spinner stops on a failed or null reply too.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void onNextPageLoaded(CashRecordResponse response) {
        if (response != null && response.succeeded()) {
            records.addAll(response.data);
            adapter.notifyDataSetChanged();
        }
        // Called even when the reply failed or is null, so the footer still leaves its loading
        // state; in that case the else branch re-enables loading more.
        updateLoadMoreState(response);
    }

    private void updateLoadMoreState(CashRecordResponse response) {
        bottomRefreshList.onLoadMoreComplete();
        // A page shorter than 20 means nothing lies past it. A page of 13 rows shows the no-more
        // prompt. A full page of 20 keeps load-more active, and only a shorter following page,
        // even an empty one, ends it.
        if (response != null && response.data != null && response.data.size() < 20) {
            bottomRefreshList.setPromptText("所有数据已经全部加载完啦");
            bottomRefreshList.showNoMoreData();
        } else {
            bottomRefreshList.resetLoadMore();
        }
    }

    /**
     * Static accessor that exposes the private list, as a raw ArrayList, to other classes.
     */
    public static ArrayList getRecords(CashRecordFragment cashRecordFragment) {
        return cashRecordFragment.records;
    }
}
