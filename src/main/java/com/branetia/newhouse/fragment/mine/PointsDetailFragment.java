/*
 * Shows a pull-to-refresh, paged list of the current user's points detail records. After views
 * bind, init wires the title listener, adapter, and refresh and load-more listeners, requests the
 * first page, and posts a task to the refresh layout. A first-page response replaces the data list
 * and later pages append to it. The next page's offset is the current list size and pages hold 20
 * rows; a page shorter than 20 marks the list fully loaded.
 */
package com.branetia.newhouse.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.PointsDetailData;
import com.branetia.newhouse.model.mine.PointsDetailRequest;
import com.branetia.newhouse.model.mine.PointsDetailResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.listview.BottomRefreshListView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.LoadMoreListener;
import unnamed.UserSessionManager;
import unnamed.TitleClickListener;
import unnamed.PointsRefreshListener;
import unnamed.PointsLoadMoreListener;
import unnamed.PointsFirstLoadTask;
import unnamed.PointsFirstPageCallback;
import unnamed.PointsNextPageCallback;
import unnamed.PointsDetailAdapter;

@EFragment(R.layout.fragment_points_detail)
public class PointsDetailFragment extends LFFragment {
    /**
     * Returns the live list itself, not a copy, so any change made through it alters the rows this
     * fragment pages over.
     */
    public static ArrayList getData(PointsDetailFragment fragment) {
        return fragment.data;
    }

    /**
     * Rows in display order: cleared and refilled on refresh, appended on load-more, and its size
     * is the offset for the next page.
     */
    private ArrayList<PointsDetailData> data = new ArrayList<PointsDetailData>();

    @ViewById(R.id.title_view)
    TopTitleView titleView;

    @ViewById(R.id.bottom_refresh_list)
    BottomRefreshListView listView;

    @ViewById(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    private PointsDetailAdapter adapter;

    private TopTitleView.TopTitleOnClikListener titleClickListener = new TitleClickListener(this);

    SwipeRefreshLayout.OnRefreshListener refreshListener = new PointsRefreshListener(this);

    private LoadMoreListener loadMoreListener = new PointsLoadMoreListener(this);


    @AfterViews
    void init() {
        titleView.setTitleOnClikListener(titleClickListener);
        initViews();
        loadFirstPage();
        // Posting defers PointsFirstLoadTask until the refresh layout's queue runs it, which is
        // after init returns and after loadFirstPage has already sent its request.
        this.swipeRefreshLayout.post(new PointsFirstLoadTask(this));
    }


    @UiThread
    public void initViews() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        // A fresh adapter is built on every initViews call and is given the fragment rather than
        // the list.
        adapter = new PointsDetailAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(loadMoreListener);
    }

    public void loadFirstPage() {
        PointsDetailRequest request = new PointsDetailRequest(getActivity());
        request.userId = (int) UserSessionManager.getInstance().getUser().getUserId();
        // Offset 0 with page size 20 asks for the first 20 records, matching the 20 tested in
        // updateLoadState.
        request.offset = 0;
        request.pageSize = 20;
        loadData(request,PointsDetailResponse.class, new PointsFirstPageCallback(this));
    }

    public void loadNextPage() {
        PointsDetailRequest request = new PointsDetailRequest(getActivity());
        request.userId = (int) UserSessionManager.getInstance().getUser().getUserId();
        // Offset equals rows held: with 40 rows loaded, the request asks for records 40 through
        // 59.
        request.offset = data.size();
        request.pageSize = 20;
        loadData(request,PointsDetailResponse.class, new PointsNextPageCallback(this));
    }


    public void handleRefreshResponse(PointsDetailResponse response) {
        // A null or failed response leaves the current rows and load state as they were, but the
        // spinner is still stopped below.
        if (response != null && response.succeeded()) {
            data.clear();
            data.addAll(response.data);
            adapter.notifyDataSetChanged();
            updateLoadState(response);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Unlike refresh, load state is updated even on failure; a null response takes the reset
     * branch, so load-more can be tried again.
     */
    public void handleLoadMoreResponse(PointsDetailResponse response) {
        if (response != null && response.succeeded()) {
            data.addAll(response.data);
            adapter.notifyDataSetChanged();
        }
        updateLoadState(response);
    }

    // A page shorter than the page size means everything has been loaded.
    private void updateLoadState(PointsDetailResponse response) {
        listView.stopLoadMore();
        // Example: a 7-row page shows the all-loaded prompt; a full 20-row page resets load-more,
        // so a final full page costs one more request that returns fewer rows.
        if (response != null && response.data != null && response.data.size() < 20) {
            listView.setPromptText("所有数据已经加载完了");
            listView.showAllLoaded();
        } else {
            listView.resetLoadMore();
        }
    }

}
