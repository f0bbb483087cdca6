/*
 * Wraps a pull-to-refresh layout, a RecyclerView and a footer loading view, all from one inflated
 * layout, in a FrameLayout. A pull from the top calls onTopRefresh on the registered callback. A
 * downward scroll near the end shows the footer and calls onLoadingMore. The caller then reports
 * back through onLoadingMoreComplete, onAllLoaded or onTopRefreshComplete, which reset the loading
 * and isAllLoaded flags that gate the next load-more.
 */
package com.branetia.newhouse.widget.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.elvitor.framework.util.DeviceUtil;
import com.elvitor.framework.util.LogUtil;

public class BottomRefreshRecyclerView extends FrameLayout{

    /**
     * How many items from the end the last visible item may be before load-more starts.
     */
    protected static final int LOADING_SIZE = 4;
    /**
     * Minimum downward scroll per callback, in pixels, set from 10dp in initView.
     */
    protected int LOADING_DISTANCE;

    protected View mLoadingView;
    protected MultiSwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected LinearLayoutManager mLayoutManager;
    /**
     * Stops repeat onLoadingMore calls while a page loads. Only onLoadingMoreComplete clears it,
     * directly or through onAllLoaded.
     */
    protected boolean loading = false;
    protected boolean isAllLoaded = false;
    protected int visibleItemCount;
    protected int totalItemCount;
    protected int pastVisiblesItems;

    public BottomRefreshRecyclerView(Context context) {
       this(context, null);
    }

    public BottomRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public boolean isTopRefreshing(){
        return mSwipeRefreshLayout.isRefreshing();
    }

    public void showTopRefreshing(final boolean refreshing){
        if(mSwipeRefreshLayout != null) {
            // Posted to the layout's queue, so the spinner change runs on the UI thread after the
            // current work.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(refreshing);
                }
            });
        }
    }

    /**
     * A LinearLayoutManager (or subclass) also replaces mLayoutManager, which the scroll listener
     * reads its counts from.
     */
    public void setItemAnimator(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemAnimator itemAnimator){
        mRecyclerView.setLayoutManager(layoutManager);
        if (layoutManager instanceof LinearLayoutManager) {
            mLayoutManager = (LinearLayoutManager) layoutManager;
        }
        mRecyclerView.setItemAnimator(itemAnimator);
    }

    public void setAdapter(BottomRefreshRecyclerAdapter adapter){
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnBottomRecyclerRefresh(OnBottomRecyclerRefresh onBottomRecyclerRefresh) {
        mOnBottomRecyclerRefresh = onBottomRecyclerRefresh;
    }

    public void onAllLoaded(){
        onAllLoaded("没有更多了");
    }

    /**
     * Hides the footer and sets isAllLoaded, which stops further load-more calls until the next
     * refresh from the top completes.
     */
    public void onAllLoaded(String tips){
        onLoadingMoreComplete();
        isAllLoaded = true;
        Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clearing isAllLoaded lets load-more run again after a fresh first page.
     */
    public void onTopRefreshComplete(){
        mSwipeRefreshLayout.setRefreshing(false);
        isAllLoaded = false;
    }

    /**
     * Must follow each onLoadingMore, or loading stays true and no later scroll loads more.
     */
    public void onLoadingMoreComplete(){
        mLoadingView.setVisibility(GONE);
        loading = false;
    }

    OnBottomRecyclerRefresh mOnBottomRecyclerRefresh;
    /**
     * Only forwards the pull; the spinner keeps turning until onTopRefreshComplete.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if(mOnBottomRecyclerRefresh != null){
                mOnBottomRecyclerRefresh.onTopRefresh();
                LogUtil.v("......", "start onTopRefresh() now !");
            }
        }
    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener(){

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The counts come from mLayoutManager, which setItemAnimator can replace.
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

            // start loading more when scrolling down near the last LOADING_SIZE items
            if (!loading && !isAllLoaded) {
                // Example: 20 items, first visible at 10 and 6 on screen gives 16 >= 20 - 4, so it
                // loads. Upward scrolls, and scrolls no longer than LOADING_DISTANCE, never
                // trigger.
                if (dy > LOADING_DISTANCE && (visibleItemCount + pastVisiblesItems) >= (totalItemCount - LOADING_SIZE)) {
                    // Set before the callback, so scroll events that arrive while it runs cannot
                    // fire it twice.
                    loading = true;
                    mLoadingView.setVisibility(VISIBLE);
                    if(mOnBottomRecyclerRefresh != null){
                        mOnBottomRecyclerRefresh.onLoadingMore();
                        LogUtil.v("......", "start onLoadingMore() now !");
                    }
                }
            }
        }
    };

    private void initView(Context context) {
        LOADING_DISTANCE = DeviceUtil.getPixelFromDip(context, 10);

        // Inflated without a parent, then added below to fill this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_bottom_refresh, null);
        mLoadingView = view.findViewById(R.id.bottom_loading);
        mLoadingView.setVisibility(GONE);

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout)view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.bottom_loading, R.id.recycleview);

        mRecyclerView = (RecyclerView)view.findViewById(R.id.recycleview);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This listener is the only thing that starts load-more.
        mRecyclerView.setOnScrollListener(mOnScrollListener);
        mRecyclerView.setItemAnimator(new BottomRefreshRecyclerItemAnimator());
        // Tells the list its size does not change with adapter content.
        mRecyclerView.setHasFixedSize(true);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * onLoadingMore comes from the scroll listener and onTopRefresh from the pull gesture.
     */
    public interface OnBottomRecyclerRefresh{
        void onLoadingMore();

        void onTopRefresh();
    }
}
