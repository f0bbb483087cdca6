/*
 * Shows the current user's list of house entries requested with house state 1, 20 at a time, in a
 * swipe-to-refresh list that can load more rows at the bottom. initViews takes the shared
 * MyForcodeFragment from CollectionFragmentProvider, sets a callback on it, hides its title bar's
 * right button, wires up the list and schedules ForcodeDelayedStart 350 ms later. loadFirstPage
 * and loadNextPage build MyForcodeListRequest objects and pass them to loadData with their own
 * callbacks. onFirstPageLoaded replaces the shared houses list and onNextPageLoaded extends it,
 * then both refresh the adapter. Tapping a row requests rent or sell details, depending on that
 * entry's house state.
 */
package com.branetia.newhouse.fragment.mine;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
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
import unnamed.ForcodeRefreshListener;
import unnamed.SellHouseDetailCallback;
import unnamed.ItemRemoveAnimationListener;
import unnamed.ForcodeLoadMoreListener;
import unnamed.ForcodeMessageHandler;
import unnamed.ForcodeDelayedStart;
import unnamed.ForcodeFragmentCallback;
import unnamed.ForcodeRefreshPost;
import unnamed.ForcodeFirstPageCallback;
import unnamed.ForcodeNextPageCallback;
import unnamed.RentHouseDetailCallback;

@EFragment(R.layout.fragment_mine_forcode)
public class RentHouseForcodeFragment extends LFFragment implements
        AdapterView.OnItemClickListener {

    /**
     * These static accessors let code outside the class, which gets the fragment as an argument,
     * read or write private fields.
     */
    public static MyForcodeFragment getForcodeFragment(
            RentHouseForcodeFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.forcodeFragment;
    }

    /**
     * Stores the entity in the fragment and returns that same entity, so a call can be used where
     * the assigned value is needed.
     */
    public static InvalidHouseSourceEntity setInvalidHouseSource(
            RentHouseForcodeFragment rentHouseForcodeFragment,
            InvalidHouseSourceEntity invalidHouseSource2) {
        rentHouseForcodeFragment.invalidHouseSource = invalidHouseSource2;
        return invalidHouseSource2;
    }

    public static InvalidHouseSourceEntity getInvalidHouseSource(
            RentHouseForcodeFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.invalidHouseSource;
    }

    public static ForcodeListAdapter getAdapter(
            RentHouseForcodeFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.adapter;
    }

    /**
     * Set in initViews and null before it, so every use of the title bar must come after that
     * assignment.
     */
    private MyForcodeFragment forcodeFragment;

    /**
     * Nothing in this class changes it, so every first-page request starts at 0.
     */
    private int offset = 0;// 第一页加载的位置

    /**
     * The adapter is built over this same list, and the load methods change it in place before
     * calling notifyDataSetChanged.
     */
    public ArrayList<MyForcodeEntity> houses;

    private ForcodeListAdapter adapter;
    private InvalidHouseSourceEntity invalidHouseSource;

    @ViewById(R.id.myforcode_refresh_list)
    public BottomRefreshListView refreshList;

    @ViewById(R.id.myforcode_swipe_refresh)
    public SwipeRefreshLayout refreshLayout;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new ForcodeRefreshListener(this);

    private LoadMoreListener loadMoreListener = new ForcodeLoadMoreListener(this);

    public Handler handler = new ForcodeMessageHandler(this);

    /**
     * Creating the list here means the adapter and the loaders never see a null houses.
     */
    public RentHouseForcodeFragment() {
        houses = new ArrayList<MyForcodeEntity>();
    }

    /**
     * Runs once the views are bound. The forcode fragment must be fetched first because
     * loadForcodeFragment and the title bar lines use it. ForcodeDelayedStart runs on the list's
     * thread about 350 ms later.
     */
    @AfterViews
    void initViews() {
        forcodeFragment = CollectionFragmentProvider.getInstance()
                .getForcodeFragment();
        loadForcodeFragment();
        setupListView();
        refreshList.setOnItemClickListener(this);
        refreshList.postDelayed(new ForcodeDelayedStart(this), 350);
        forcodeFragment.titleView.getRightButton().setVisibility(View.GONE);
        forcodeFragment.titleView.setRightBtnClickable(false);
    }

    private void loadForcodeFragment() {
        forcodeFragment.setCallback(new ForcodeFragmentCallback(this));
    }

    @UiThread
    public void setupListView() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);// 刷新栏的颜色
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.post(new ForcodeRefreshPost(this));

        adapter = new ForcodeListAdapter(getActivity(), houses);
        refreshList.setAdapter(adapter);
        refreshList.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Asks for entries in house state 1 starting at offset, page size 20, for the session user,
     * whose id is cast to int. ForcodeFirstPageCallback receives the result.
     */
    public void loadFirstPage() {
        MyForcodeListRequest myForcodeListRequest = new MyForcodeListRequest(
                getActivity());
        myForcodeListRequest.setUserId((int) UserSessionManager.getInstance().getUser()
                .getUserId());
        myForcodeListRequest.setHouseState(1);
        myForcodeListRequest.setOffset(offset);
        myForcodeListRequest.setPageSize(20);
        loadData(myForcodeListRequest, MyForcodeListResponse.class,
                new ForcodeFirstPageCallback(this));
    }

    /**
     * The offset is the number of rows already held. For example, 40 loaded rows give offset 40,
     * which asks for rows 40 to 59.
     */
    public void loadNextPage() {
        MyForcodeListRequest myForcodeListRequest = new MyForcodeListRequest(
                getActivity());
        myForcodeListRequest.setUserId((int) UserSessionManager.getInstance().getUser()
                .getUserId());
        myForcodeListRequest.setHouseState(1);
        myForcodeListRequest.setOffset(houses.size());
        myForcodeListRequest.setPageSize(20);
        loadData(myForcodeListRequest, MyForcodeListResponse.class,
                new ForcodeNextPageCallback(this));

    }

    /**
     * A successful response replaces every row. A null or failed response leaves the rows as they
     * are and does not touch the load-more footer, but it still stops the refresh spinner.
     */
    @UiThread
    public void onFirstPageLoaded(MyForcodeListResponse data) {
        if (data != null && data.succeeded()) {
            houses.clear();
            houses.addAll(data.data);
            adapter.notifyDataSetChanged();
            updateLoadMoreState(data);
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Rows are appended only on success, but the footer is updated even for a null or failed
     * response, so it always leaves its loading state.
     */
    @UiThread
    public void onNextPageLoaded(MyForcodeListResponse data) {
        if (data != null && data.succeeded()) {
            houses.addAll(data.data);
            adapter.notifyDataSetChanged();
        }
        updateLoadMoreState(data);
    }

    /**
     * A page shorter than 20 means nothing is left. For example, 13 items, or an empty page, show
     * the all-loaded prompt. A full page of 20, a null response or null data re-enables load more.
     */
    private void updateLoadMoreState(MyForcodeListResponse data) {
        refreshList.onLoadMoreComplete();
        if (data != null && data.data != null && data.data.size() < 20) {
            refreshList.setPromptText("所有数据已经加载完了");
            refreshList.showAllLoaded();
        } else {
            refreshList.enableLoadMore();
        }
    }

    /**
     * Fast repeat taps are ignored. The position is used directly as an index into houses. State 4
     * only shows an offline toast, state 1 requests rent details, and any other state requests
     * sell details, each for the tapped house and the session user.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
            long id) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            if (this.houses.get(position).getHouseState() == 4) {
                ToastUtil.show(getActivity(), "该房源已下线!");
            } else {
                if (this.houses.get(position).getHouseState() == 1) {// 出租详情页
                    HouseRentDetailRequest houseDetailRequest = new HouseRentDetailRequest(
                            getActivity());
                    houseDetailRequest.setHouseId(this.houses.get(position)
                            .getHouseId());
                    houseDetailRequest.setUserId((int) UserSessionManager.getInstance()
                            .getUser().getUserId());
                    loadData(houseDetailRequest, HouseRentDetailResponse.class,
                            new RentHouseDetailCallback(this));
                } else {// 出售详情页
                    HouseSellDetailRequest houseDetailRequest = new HouseSellDetailRequest(
                            getActivity());
                    houseDetailRequest.setHouseId(this.houses.get(position)
                            .getHouseId());
                    houseDetailRequest.setUserId((int) UserSessionManager.getInstance()
                            .getUser().getUserId());
                    loadData(houseDetailRequest, HouseSellDetailResponse.class,
                            new SellHouseDetailCallback(this));
                }
            }
        }
    }

    /**
     * Clears the back operation before the base class attach logic runs.
     */
    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        super.onAttach(activity);
    }

    /**
     * Starts the item-remove animation on the row. ItemRemoveAnimationListener, built with the
     * position, handles the animation's events. A null view does nothing.
     */
    public void removeItemWithAnimation(View view, int position) {
        if (view != null) {
            Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                    R.anim.listview_itemremove_anim);
            Animation.AnimationListener animationListener = new ItemRemoveAnimationListener(
                    this, position);
            anim.setAnimationListener(animationListener);
            view.startAnimation(anim);
        }
    }

}
