/*
 * Lists the current user's rental house collections with pull-to-refresh and paged loading, and
 * opens a house's rental detail when a row is clicked. After views bind, init fetches a shared
 * collection fragment from a provider and hands it a callback. It then sets up views and schedules
 * a task 350 ms later. Requests send house state 1 and page size 20; a first-page response
 * replaces the collections list, later pages append, and the next offset is the list size. Static
 * accessors let outside helper classes reach the collections, adapter and invalid-house-source
 * field.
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
import com.branetia.newhouse.model.house.request.HouseRentDetailRequest;
import com.branetia.newhouse.model.house.response.HouseRentDetailResponse;
import com.branetia.newhouse.model.mine.MyCollectionsListRequest;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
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
import unnamed.CollectionAdapter;
import unnamed.CollectionItemClickListener;
import unnamed.CollectionRefreshListener;
import unnamed.CollectionLoadMoreListener;
import unnamed.CollectionDelayedInitTask;
import unnamed.CollectionFragmentCallback;
import unnamed.CollectionRefreshTask;
import unnamed.CollectionFirstPageCallback;
import unnamed.CollectionNextPageCallback;
import unnamed.RemoveAnimationListener;
import unnamed.RentDetailCallback2;

@EFragment(R.layout.fragment_mine_collection)
public class RentHouseCollectionFragment extends LFFragment implements CollectionItemClickListener {

    @ViewById(R.id.mycollections_main_ll)
    LinearLayout mainLayout;

    @ViewById(R.id.mycollection_swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @ViewById(R.id.mycollection_refresh_list)
    public BottomRefreshListView listView;

    /**
     * Set in init from CollectionFragmentProvider; bindCollectionCallback dereferences it, so the
     * provider must already hold a fragment when init runs.
     */
    MyCollectionFragment collectionFragment;

    private CollectionAdapter adapter;

    /**
     * Read and written only through the static accessors below; no other code in this class
     * touches it.
     */
    private InvalidHouseSourceEntity invalidHouseSource;
    /**
     * No code in this class assigns it, so loadFirstPage always asks from offset 0.
     */
    private int offset = 0;
    /**
     * Rows in display order; its size is the offset for loadNextPage.
     */
    private ArrayList<MyCollectionsEntity> collections = new ArrayList<MyCollectionsEntity>();

    SwipeRefreshLayout.OnRefreshListener refreshListener = new CollectionRefreshListener(this);

    private LoadMoreListener loadMoreListener = new CollectionLoadMoreListener(this);

    /**
     * The assignment expression yields the stored value, so callers get back the same source they
     * passed in.
     */
    public static InvalidHouseSourceEntity setInvalidHouseSource(RentHouseCollectionFragment fragment, InvalidHouseSourceEntity source) {
        return fragment.invalidHouseSource = source;
    }

    public static ArrayList getCollections(RentHouseCollectionFragment fragment) {
        return fragment.collections;
    }

    public static InvalidHouseSourceEntity getInvalidHouseSource(RentHouseCollectionFragment fragment) {
        return fragment.invalidHouseSource;
    }

    public static CollectionAdapter getAdapter(RentHouseCollectionFragment fragment) {
        return fragment.adapter;
    }

    @AfterViews
    void init() {
        collectionFragment = CollectionFragmentProvider.getInstance().getCollectionFragment();
        bindCollectionCallback();
        initViews();
        // Runs CollectionDelayedInitTask on the list view's queue 350 ms after init.
        listView.postDelayed(new CollectionDelayedInitTask(this), 350L);
    }


    private void bindCollectionCallback() {
        collectionFragment.setCollectionCallback(new CollectionFragmentCallback(this));
    }

    @UiThread
    public void initViews() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Posted, so CollectionRefreshTask runs after the current message finishes rather than
        // inside initViews.
        swipeRefreshLayout.post(new CollectionRefreshTask(this));
        // A new adapter over the collections list is built on every initViews call; item clicks
        // come back to this fragment through CollectionItemClickListener.
        adapter = new CollectionAdapter(getActivity(), collections);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        listView.setOnLoadMoreListener(loadMoreListener);
    }

    public void loadFirstPage() {
        MyCollectionsListRequest request = new MyCollectionsListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        // The same house state, 1, is sent on both first and later pages, so every page is drawn
        // from the same filtered set.
        request.setHouseState(1);
        request.setOffset(offset);
        request.setPageSize(20);
        loadData(request,MyCollectionsListResponse.class, new CollectionFirstPageCallback(this));
    }

    public void loadNextPage() {
        MyCollectionsListRequest request = new MyCollectionsListRequest(getActivity());
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        request.setHouseState(1);
        // Example: with 20 rows held, the next request asks for offset 20 with page size 20.
        request.setOffset(collections.size());
        request.setPageSize(20);
        loadData(request,MyCollectionsListResponse.class, new CollectionNextPageCallback(this));
    }

    @UiThread
    public void handleRefreshResponse(MyCollectionsListResponse response) {
        // On failure the current rows and load state stay as they were, but the spinner still
        // stops.
        if (response != null && response.succeeded()) {
            collections.clear();
            collections.addAll(response.data);
            adapter.notifyDataSetChanged();
            updateLoadState(response);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @UiThread
    public void handleLoadMoreResponse(MyCollectionsListResponse response) {
        if (response != null && response.succeeded()) {
            collections.addAll(response.data);
            adapter.notifyDataSetChanged();
        }
        // Runs even on failure; a null response takes the reset branch, leaving load-more
        // available to try again.
        updateLoadState(response);
    }

    // A page shorter than the page size means everything has been loaded.
    private void updateLoadState(MyCollectionsListResponse response) {
        listView.stopLoadMore();
        // Example: 20 rows back resets load-more, and 13 rows back shows all loaded; no prompt
        // text is set here.
        if (response != null && response.data != null && response.data.size() < 20) {
            listView.showAllLoaded();
        } else {
            listView.resetLoadMore();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        super.onAttach(activity);
    }


    @Override
    public void onCollectionsUpdated(ArrayList<MyCollectionsEntity> response) {
    }

    /**
     * A null view is skipped; otherwise the item-remove animation plays on it, and
     * RemoveAnimationListener is given the position to act on.
     */
    public void playRemoveAnimation(View view, final int position) {
        if (view != null) {
            Animation inAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.listview_itemremove_anim);
            inAnim.setAnimationListener(new RemoveAnimationListener(this, position));
            view.startAnimation(inAnim);
        }
    }


    @Override
    public void openHouseDetail(int position) {
        // Fast repeated taps are ignored, so one tap sends at most one detail request.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // position must be a valid index into collections, or get throws
            // IndexOutOfBoundsException; a house in state 4 gets a toast and no request.
            if (collections.get(position).getHouseState() == 4) {
                ToastUtil.show(getActivity(), "该房源已下线!");
            } else {
                HouseRentDetailRequest request = new HouseRentDetailRequest(getActivity());
                request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
                request.setHouseId(collections.get(position).getHouseId());
                loadData(request,HouseRentDetailResponse.class, new RentDetailCallback2(this));
            }
        }
    }
}
