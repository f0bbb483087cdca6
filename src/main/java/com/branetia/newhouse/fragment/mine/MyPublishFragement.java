/*
 * Lists the houses the signed-in user has published in a pull-to-refresh list that pages 20 items
 * at a time, and requests rent or sell details for a tapped item. initViews wires up the list and
 * posts an initial task 350 ms later. Refresh and load-more go through listeners holding this
 * fragment, and the page callbacks return to onFirstPageLoaded and onMoreLoaded, which replace or
 * extend houses. houses is handed to the adapter, so it is changed in place and the adapter is
 * then notified.
 */
package com.branetia.newhouse.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.PublishHouseEntity;
import com.branetia.newhouse.model.house.request.HouseRentDetailRequest;
import com.branetia.newhouse.model.house.request.HouseSellDetailRequest;
import com.branetia.newhouse.model.house.response.HouseRentDetailResponse;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.branetia.newhouse.model.mine.PublishHouseListRequest;
import com.branetia.newhouse.model.mine.PublishHouseListResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.view.lifang.widget.listview.BottomRefreshListView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.LoadMoreListener;
import unnamed.PublishColorSetupTask;
import unnamed.PublishFirstPageCallback;
import unnamed.PublishHouseAdapter;
import unnamed.PublishInitialLoadTask;
import unnamed.PublishLoadMoreListener;
import unnamed.PublishMorePageCallback;
import unnamed.PublishRefreshListener;
import unnamed.PublishTitleClickListener;
import unnamed.RentDetailCallback;
import unnamed.SellDetailCallback;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_mypublish_layout)
public class MyPublishFragement extends LFFragment implements AdapterView.OnItemClickListener {
    private PublishHouseAdapter adapter;

    /**
     * Both fields are bound to the same title view.
     */
    @ViewById(R.id.base_mypublishe_tv_title)
    TopTitleView titleBarView, titleView;

    @ViewById(R.id.mypublish_main_layout)
    LinearLayout mainLayout;

    @ViewById(R.id.mypublish_swipe_refresh)
    public SwipeRefreshLayout refreshLayout;

    @ViewById(R.id.mypublish_refresh_list)
    BottomRefreshListView listView;

    /**
     * Never changed here, so loadFirstPage requests from offset 0 every time.
     */
    private int offset = 0;
    /**
     * Passed to the adapter in setupList, then cleared and refilled in place after each load.
     */
    private ArrayList<PublishHouseEntity> houses = new ArrayList<>();

    SwipeRefreshLayout.OnRefreshListener refreshListener = new PublishRefreshListener(this);
    private LoadMoreListener loadMoreListener = new PublishLoadMoreListener(this);
    private TopTitleView.TopTitleOnClikListener titleClickListener = new PublishTitleClickListener(this);

    @AfterViews
    void initViews() {
        titleBarView.setTitleOnClikListener(titleClickListener);
        listView.setOnItemClickListener(this);
        setupList();
        // The initial load task is posted 350 ms after view setup rather than run at once.
        refreshLayout.postDelayed(new PublishInitialLoadTask(this), 350);
    }

    @UiThread
    public void setupList() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.post(new PublishColorSetupTask(this));
        adapter = new PublishHouseAdapter(getActivity(), houses);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(loadMoreListener);
    }

    public void loadFirstPage() {
        PublishHouseListRequest request = new PublishHouseListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        request.setOffset(offset);
        request.setPageSize(20);
        loadData(request, PublishHouseListResponse.class, new PublishFirstPageCallback(this));
    }

    public void loadMore() {
        PublishHouseListRequest request = new PublishHouseListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        // The next page starts at the current item count: with 40 houses loaded, the request asks
        // for items from 40 onward.
        request.setOffset(houses.size());
        request.setPageSize(20);
        loadData(request, PublishHouseListResponse.class, new PublishMorePageCallback(this));
    }

    @UiThread
    public void onFirstPageLoaded(PublishHouseListResponse response) {
        if (response != null && response.succeeded()) {
            // A successful first page replaces the list; on failure the current items stay and
            // only the refresh spinner is stopped.
            houses.clear();
            houses.addAll(response.data);
            adapter.notifyDataSetChanged();
            updateLoadState(response);
        }
        refreshLayout.setRefreshing(false);
    }
    @UiThread
    public void onMoreLoaded(PublishHouseListResponse response) {
        if (response != null && response.succeeded()) {
            houses.addAll(response.data);
            adapter.notifyDataSetChanged();
        }
        // Called for a failed or null response too, so the list's loading footer is finished after
        // every load-more.
        updateLoadState(response);
    }

    private void updateLoadState(PublishHouseListResponse response) {
        listView.finishLoading();
        // A page with fewer than 20 items means no further pages. For example, 13 items shows the
        // end prompt, while exactly 20 hides it. A null response or null data also hides the
        // prompt.
        if (response != null && response.data != null && response.data.size() < 20) {
            listView.setPromptText("所有数据已经加载完了");
            listView.showPrompt();
        } else {
            listView.hidePrompt();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!CheckDoubleClick.isFastDoubleClick()){
            // houseState 1 fetches rent details and 2 fetches sell details; any other state does
            // nothing. The tapped position is handed to the callback together with this fragment.
            if (this.houses.get(position).getHouseState() == 1) {
                HouseRentDetailRequest request = new HouseRentDetailRequest(getActivity());
                request.setHouseId(this.houses.get(position).getHouseId());
                request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
                loadData(request, HouseRentDetailResponse.class, new RentDetailCallback(this, position));

            } else if (this.houses.get(position).getHouseState() == 2) {
                HouseSellDetailRequest request = new HouseSellDetailRequest(getActivity());
                request.setHouseId(this.houses.get(position).getHouseId());
                request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
                loadData(request, HouseSellDetailResponse.class, new SellDetailCallback(this, position));
            }
        }
    }
}
