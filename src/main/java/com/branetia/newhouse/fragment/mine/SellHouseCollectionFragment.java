/*
 * Shows the current user's collected house entries requested with house state 2, 20 at a time, in
 * a swipe-to-refresh list that can load more rows at the bottom. initViews takes the shared
 * MyCollectionFragment from CollectionFragmentProvider and builds an InvalidHouseSourceEntity from
 * the state-4 house ids. It then sets a callback with those ids on that fragment, wires up the
 * list and schedules CollectionDelayedStart 350 ms later. The two loaders send
 * MyCollectionsListRequest objects through loadData, and onFirstPageLoaded and onNextPageLoaded
 * replace or extend houses for the adapter. Row taps arrive at onCollectionItemClick, which opens
 * sell details unless the entry is offline.
 */
package com.branetia.newhouse.fragment.mine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.InvalidHouseSourceEntity;
import com.branetia.newhouse.model.MyCollectionsEntity;
import com.branetia.newhouse.model.house.request.HouseSellDetailRequest;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.branetia.newhouse.model.mine.MyCollectionsListRequest;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;
import com.view.lifang.widget.listview.BottomRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.LoadMoreListener;
import unnamed.UserSessionManager;
import unnamed.CollectionFragmentProvider;
import unnamed.CollectionAdapter;
import unnamed.CollectionItemClickListener;
import unnamed.CollectionRefreshListener2;
import unnamed.CollectionLoadMoreListener2;
import unnamed.CollectionDelayedStart;
import unnamed.CollectionInvalidCallback;
import unnamed.CollectionRefreshPost;
import unnamed.CollectionFirstPageCallback2;
import unnamed.CollectionNextPageCallback2;
import unnamed.CollectionItemRemoveCallback;
import unnamed.CollectionSellDetailCallback;

@EFragment(R.layout.fragment_mine_collection)
public class SellHouseCollectionFragment extends LFFragment implements
        CollectionItemClickListener {

    /**
     * These static accessors expose private fields to code outside the class. getHouses returns
     * the live list itself, as a raw ArrayList.
     */
    public static InvalidHouseSourceEntity getInvalidHouseSource(
            SellHouseCollectionFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.invalidHouseSource;
    }

    public static ArrayList getHouses(
            SellHouseCollectionFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.houses;
    }

    public static CollectionAdapter getAdapter(
            SellHouseCollectionFragment rentHouseForcodeFragment) {
        return rentHouseForcodeFragment.adapter;
    }

    public SellHouseCollectionFragment() {
    }

    /**
     * Nothing in this class changes it, so every first-page request starts at 0.
     */
    private int offset = 0;// 第一页加载的位置
    /**
     * The adapter is built over this same list, and the load methods change it in place before
     * calling notifyDataSetChanged.
     */
    private ArrayList<MyCollectionsEntity> houses = new ArrayList<MyCollectionsEntity>();

    private CollectionAdapter adapter;
    private InvalidHouseSourceEntity invalidHouseSource;

    /**
     * Set in initViews and null before it, so loadInvalidHouses must run after that assignment.
     */
    MyCollectionFragment collectionFragment;
    @ViewById(R.id.mycollections_main_ll)
    LinearLayout mainLayout;
    @ViewById(R.id.mycollection_refresh_list)
    public BottomRefreshListView refreshList;

    @ViewById(R.id.mycollection_swipe_refresh)
    public SwipeRefreshLayout refreshLayout;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new CollectionRefreshListener2(
            this);

    private LoadMoreListener loadMoreListener = new CollectionLoadMoreListener2(
            this);

    /**
     * The collection fragment is fetched first because loadInvalidHouses sets its callback.
     */
    @AfterViews
    void initViews() {
        collectionFragment = CollectionFragmentProvider.getInstance().getCollectionFragment();
        loadInvalidHouses();
        setupListView();
        refreshList.postDelayed(new CollectionDelayedStart(this), 350);
    }

    /**
     * Collects the ids of entries already in houses that are in state 4. For example, states 1, 4,
     * 4 give two ids. The same list object goes to both the entity and CollectionInvalidCallback.
     */
    private void loadInvalidHouses() {
        this.invalidHouseSource = new InvalidHouseSourceEntity();
        invalidHouseSource.setUserId((int) UserSessionManager.getInstance().getUser()
                .getUserId());
        invalidHouseSource.setHouseState(2);
        List<Integer> houseIds2 = new ArrayList<Integer>();
        for (int i = 0; i < houses.size(); i++) {
            if (houses.get(i).getHouseState() == 4) {
                houseIds2.add(houses.get(i).getHouseId());
            }
        }
        invalidHouseSource.setHouseIds(houseIds2);

        this.collectionFragment
                .setCallback(new CollectionInvalidCallback(this, houseIds2));
    }

    @UiThread
    public void setupListView() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);// 刷新栏的颜色
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.post(new CollectionRefreshPost(this));

        adapter = new CollectionAdapter(getActivity(), houses);
        adapter.setItemClickListener(this);
        refreshList.setAdapter(adapter);
        refreshList.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Asks for entries in house state 2 starting at offset, page size 20, for the session user,
     * whose id is cast to int. CollectionFirstPageCallback2 receives the result.
     */
    public void loadFirstPage() {
        MyCollectionsListRequest myForcodeListRequest = new MyCollectionsListRequest(
                getActivity());
        myForcodeListRequest.setUserId((int) UserSessionManager.getInstance().getUser()
                .getUserId());
        myForcodeListRequest.setHouseState(2);
        myForcodeListRequest.setOffset(offset);
        myForcodeListRequest.setPageSize(20);
        loadData(myForcodeListRequest, MyCollectionsListResponse.class,
                new CollectionFirstPageCallback2(this));
    }

    /**
     * The offset is the number of rows already held. For example, 20 loaded rows ask for rows 20
     * to 39.
     */
    public void loadNextPage() {
        MyCollectionsListRequest myForcodeListRequest = new MyCollectionsListRequest(
                getActivity());
        myForcodeListRequest.setUserId((int) UserSessionManager.getInstance().getUser()
                .getUserId());
        myForcodeListRequest.setHouseState(2);
        myForcodeListRequest.setOffset(houses.size());
        myForcodeListRequest.setPageSize(20);
        loadData(myForcodeListRequest, MyCollectionsListResponse.class,
                new CollectionNextPageCallback2(this));
    }

    /**
     * A successful response replaces every row and updates the footer. A null or failed response
     * changes neither, but it still stops the refresh spinner.
     */
    @UiThread
    public void onFirstPageLoaded(MyCollectionsListResponse data) {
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
     * response.
     */
    @UiThread
    public void onNextPageLoaded(MyCollectionsListResponse data) {
        if (data != null && data.succeeded()) {
            houses.addAll(data.data);
            adapter.notifyDataSetChanged();
        }
        updateLoadMoreState(data);
    }

    /**
     * A page shorter than 20, including an empty one, marks everything as loaded. A full page, a
     * null response or null data re-enables load more.
     */
    private void updateLoadMoreState(MyCollectionsListResponse data) {
        refreshList.onLoadMoreComplete();
        if (data != null && data.data != null && data.data.size() < 20) {
            refreshList.showAllLoaded();
        } else {
            refreshList.enableLoadMore();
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
     * Starts the item-remove animation on the row. CollectionItemRemoveCallback, built with the
     * position, handles the animation's events. A null view does nothing.
     */
    public void removeItemWithAnimation(View view, int position) {
        if (view != null) {
            Animation anim = AnimationUtils.loadAnimation(view.getContext(),
                    R.anim.listview_itemremove_anim);
            Animation.AnimationListener animationListener = new CollectionItemRemoveCallback(
                    this, position);
            anim.setAnimationListener(animationListener);
            view.startAnimation(anim);
        }
    }

    /**
     * Fast repeat taps are ignored. The position indexes houses directly. State 4 only shows an
     * offline toast, and every other state requests sell details for that house and the session
     * user.
     */
    @Override
    public void onCollectionItemClick(final int position) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (this.houses.get(position).getHouseState() == 4) {
            ToastUtil.show(getActivity(), "该房源已下线!");
        } else {
            HouseSellDetailRequest houseDetailRequest = new HouseSellDetailRequest(
                    getActivity());
            houseDetailRequest.setUserId((int) UserSessionManager.getInstance()
                    .getUser().getUserId());
            houseDetailRequest.setHouseId(this.houses.get(position)
                    .getHouseId());
            loadData(houseDetailRequest, HouseSellDetailResponse.class,
                    new CollectionSellDetailCallback(this));
        }

    }

    /**
     * The body is empty, so the list passed in has no effect on this fragment.
     */
    @Override
    public void onHousesUpdated(ArrayList<MyCollectionsEntity> houses) {
    }

}
