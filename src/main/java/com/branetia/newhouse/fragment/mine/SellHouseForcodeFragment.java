/*
 * Shows the current user's listings for house state 2 in a pull-to-refresh list that loads 20 more
 * rows each time the user reaches the bottom, and opens a rent or sell detail request when a row
 * is tapped. setUpViews wires everything once the views exist: it fetches the parent fragment,
 * registers a callback on it, configures the list and adapter, and schedules a delayed startup
 * task. The first-page load replaces the list contents, while each next-page load appends and uses
 * the current list size as its offset. updateLoadMoreState decides after each load whether paging
 * may continue. The static accessors let the listener classes reach the list, the adapter and the
 * invalid-source entity.
 */
package com.branetia.newhouse.fragment.mine;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.InvalidHouseSourceEntity;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.house.request.HouseRentDetailRequest;
import com.branetia.newhouse.model.house.request.HouseSellDetailRequest;
import com.branetia.newhouse.model.house.response.HouseRentDetailResponse;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.branetia.newhouse.model.mine.MyForcodeListRequest;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;
import com.view.lifang.widget.listview.BottomRefreshListView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.LoadMoreListener;
import unnamed.UserSessionManager;
import unnamed.CollectionFragmentProvider;
import unnamed.ForcodeListAdapter;
import unnamed.ForcodeRefreshListener2;
import unnamed.SellDetailResponseListener;
import unnamed.ItemRemoveAnimationListener2;
import unnamed.ForcodeLoadMoreListener2;
import unnamed.ForcodeMessageHandler2;
import unnamed.DelayedStartupTask;
import unnamed.ForcodeFragmentCallback2;
import unnamed.RefreshStartTask;
import unnamed.FirstPageResponseListener;
import unnamed.NextPageResponseListener;
import unnamed.RentDetailResponseListener;

@EFragment(R.layout.fragment_mine_forcode)
public class SellHouseForcodeFragment extends LFFragment implements
        AdapterView.OnItemClickListener {

    /**
     * The field is assigned by the subclass's onViewChanged just before setUpViews runs, so it is
     * null until then.
     */
    @ViewById(R.id.myforcode_swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @ViewById(R.id.myforcode_refresh_list)
    public BottomRefreshListView refreshListView;

    /**
     * Obtained from CollectionFragmentProvider in setUpViews; the callback registration and the
     * title-button lines need it set first.
     */
    public MyForcodeFragment myForcodeFragment;

    /**
     * Never reassigned in this class, so the first-page request always starts at 0.
     */
    private int offset = 0;
    private ForcodeListAdapter adapter;
    /**
     * Only cleared and refilled in place, never replaced, so the object handed to the adapter
     * stays the one being changed.
     */
    private ArrayList<MyForcodeEntity> forcodeList = new ArrayList<MyForcodeEntity>();
    /**
     * Read and written only through the static accessors below.
     */
    private InvalidHouseSourceEntity invalidHouseSource;

    /**
     * Each listener and the handler keep a reference to this fragment and call back into it.
     */
    OnRefreshListener refreshListener = new ForcodeRefreshListener2(this);
    private LoadMoreListener loadMoreListener = new ForcodeLoadMoreListener2(this);

    public Handler handler = new ForcodeMessageHandler2(this);

    // Accessors used by the listener classes
    public static InvalidHouseSourceEntity setInvalidHouseSource(SellHouseForcodeFragment fragment, InvalidHouseSourceEntity source) {
        // Returns the value it stored, so a caller can assign it and use it in one expression.
        fragment.invalidHouseSource = source;
        return source;
    }

    /**
     * Hands out the live list, not a copy; a caller that changes it must also notify the adapter.
     */
    public static ArrayList getForcodeList(SellHouseForcodeFragment fragment) {
        return fragment.forcodeList;
    }

    public static InvalidHouseSourceEntity getInvalidHouseSource(SellHouseForcodeFragment fragment) {
        return fragment.invalidHouseSource;
    }

    /**
     * Null until setUpRefreshList has actually run, which may be after setUpViews returns.
     */
    public static ForcodeListAdapter getAdapter(SellHouseForcodeFragment fragment) {
        return fragment.adapter;
    }

    @AfterViews
    void setUpViews() {
        myForcodeFragment = CollectionFragmentProvider.getInstance().getMyForcodeFragment();
        registerCallbacks();
        setUpRefreshList();
        refreshListView.setOnItemClickListener(this);
        // The startup task runs on the list view's queue 350 ms later, after the rest of this
        // setup is done.
        refreshListView.postDelayed(new DelayedStartupTask(this), 350L);
        // Hides and disables the parent's right title button while this list is shown.
        myForcodeFragment.titleView.getRightButton().setVisibility(View.GONE);
        myForcodeFragment.titleView.setRightBtnClickable(false);
    }

    private void registerCallbacks() {
        myForcodeFragment.setFragmentCallback(new ForcodeFragmentCallback2(this));
    }

    /**
     * In the subclass this call is posted to the main looper, so the adapter and refresh listeners
     * are set in a later message, not during setUpViews.
     */
    @UiThread
    public void setUpRefreshList() {
        swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        swipeRefresh.setOnRefreshListener(refreshListener);
        // Posted to the swipe layout's queue, so the task runs only after this method has finished
        // and the adapter below exists.
        swipeRefresh.post(new RefreshStartTask(this));
        adapter = new ForcodeListAdapter(getActivity(), forcodeList);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Asks for state-2 listings starting at offset, 20 per page; the user id is cast to int before
     * being sent.
     */
    public void requestFirstPage() {
        MyForcodeListRequest request = new MyForcodeListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getCurrentUser().getUserId());
        request.setHouseState(2);
        request.setOffset(offset);
        request.setPageSize(20);
        loadData(request, MyForcodeListResponse.class, new FirstPageResponseListener(this));
    }

    public void requestNextPage() {
        MyForcodeListRequest request = new MyForcodeListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getCurrentUser().getUserId());
        request.setHouseState(2);
        // The offset is the number of rows already held, e.g. after two full pages of 20 the
        // request starts at 40.
        request.setOffset(forcodeList.size());
        request.setPageSize(20);
        loadData(request, MyForcodeListResponse.class, new NextPageResponseListener(this));
    }

    /**
     * The list is replaced only on a non-null successful response; on failure the old rows stay,
     * but the spinner is always stopped.
     */
    @UiThread
    public void onFirstPageLoaded(MyForcodeListResponse response) {
        if (response != null) {
            if (response.succeeded()) {
                forcodeList.clear();
                forcodeList.addAll(response.data);
                adapter.notifyDataSetChanged();
                updateLoadMoreState(response);
            }
        }
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Unlike the first page, load-more state is updated even for a null or failed response, which
     * takes the else branch and leaves load-more enabled.
     */
    @UiThread
    public void onNextPageLoaded(MyForcodeListResponse response) {
        if (response != null) {
            if (response.succeeded()) {
                forcodeList.addAll(response.data);
                adapter.notifyDataSetChanged();
            }
        }
        updateLoadMoreState(response);
    }

    /**
     * completeLoadMore runs first in every case. A page of 13 rows is short, so load-more is
     * disabled with the prompt; a page of exactly 20 keeps it enabled, and the next request,
     * returning 0 rows, then disables it.
     */
    private void updateLoadMoreState(MyForcodeListResponse res) {
        refreshListView.completeLoadMore();
        if (res != null && res.data != null && res.data.size() < 20) {
            refreshListView.setPromptText("所有数据已经加载完了");
            refreshListView.disableLoadMore();
        } else {
            refreshListView.enableLoadMore();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        // Ignores a second tap that arrives too soon after the previous one.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (forcodeList.get(position).getHouseState() == 4) {              // 不能查看下线房源
            ToastUtil.show(getActivity(), "该房源已下线!");
        } else if (forcodeList.get(position).getHouseState() == 1) {            // 首先判断是否是租房
            HouseRentDetailRequest request = new HouseRentDetailRequest(getActivity());
            request.setHouseId(forcodeList.get(position).getHouseId());              //    设置租房ID
            request.setUserId((int) UserSessionManager.getInstance().getCurrentUser().getUserId());       //    设置UserID
            loadData(request, HouseRentDetailResponse.class, new RentDetailResponseListener(this));
        } else {    // 卖房
            HouseSellDetailRequest request = new HouseSellDetailRequest(getActivity());
            request.setHouseId(forcodeList.get(position).getHouseId());              //    设置房源ID
            request.setUserId((int) UserSessionManager.getInstance().getCurrentUser().getUserId());            //    设置UserID
            loadData(request, HouseSellDetailResponse.class, new SellDetailResponseListener(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        // Clears the back operation before the base attach runs.
        setBackOp(null);
        super.onAttach(activity);
    }

    public void startRemoveAnimation(View view, int position) {
        // Does nothing for a null view; otherwise the listener is given this fragment and the row
        // position when the animation is started.
        if (view != null) {
            Animation remove = AnimationUtils.loadAnimation(view.getContext(), R.anim.listview_itemremove_anim);
            remove.setAnimationListener(new ItemRemoveAnimationListener2(this, position));
            view.startAnimation(remove);
        }
    }

}
