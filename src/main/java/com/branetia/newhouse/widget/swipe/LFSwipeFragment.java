/*
 * Drives a paged list. After the views are injected, it calls the subclass's init and requires an
 * adapter. After a short delay, it attaches that adapter to the list view, shows the top spinner
 * and loads the first page. Top pulls and bottom scrolls both route through one listener to
 * requestAndLoadList, with a page size and offset. Each request passes one of two response
 * handlers: the top handler replaces the rows, the bottom handler appends them, and both mark the
 * list fully loaded when a page comes back short.
 */
package com.branetia.newhouse.widget.swipe;

import android.os.Handler;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.OnReceivedDataListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class LFSwipeFragment<T> extends LFFragment<T> {

    private static final String TAG = LFSwipeFragment.class.getSimpleName();

    @ViewById(R.id.swipe_refresh_list)
    public BottomRefreshRecyclerView mSwipeRefreshLayout;
    public BottomRefreshRecyclerAdapter mAdapter;
    public int mRequestOffset = 0;
    /**
     * This value is both the size asked for in each request and the threshold below which a reply
     * counts as the last page.
     */
    public int mRequestPageSize = 20;

    public BottomRefreshRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BottomRefreshRecyclerAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @AfterViews
    public void afterViewForSwipe() {
        init();
        // The check runs after init, so a subclass has to call setAdapter inside init, or the
        // fragment throws before any request is made.
        if(mAdapter == null) {
            throw new NullPointerException("使用LFSwipeFragment时，需要调用setAdapter设置一个adapter");
        }
        // The wiring is posted to the current thread's looper and runs 100 ms later, so the
        // adapter is attached and the first request starts only after that delay.
        new Handler().postDelayed(new Runnable() {
           @Override
           public void run() {
               mSwipeRefreshLayout.setAdapter(mAdapter);
               mSwipeRefreshLayout.showTopRefreshing(true);
               mSwipeRefreshLayout.setOnBottomRecyclerRefresh(mOnBottomRecyclerRefresh);
               onRefresh();
           }
       }, 100);
    }

    public BottomRefreshRecyclerView.OnBottomRecyclerRefresh mOnBottomRecyclerRefresh = new BottomRefreshRecyclerView.OnBottomRecyclerRefresh() {
        @Override
        public void onTopRefresh() {
            onRefresh();
        }

        @Override
        public void onLoadingMore() {
            // The next offset is the number of rows already held, e.g. with 40 rows and a page
            // size of 20, the request asks for 20 rows starting at offset 40.
            mRequestOffset = mAdapter.getItemCount();
            requestAndLoadList(mBottomRefreshOnReceivedData, mRequestPageSize, mRequestOffset);
        }
    };

    public void onRefresh() {
        // A refresh always restarts at offset 0; its reply goes to the top handler, which replaces
        // the rows.
        mRequestOffset = 0;
        requestAndLoadList(mSwipeRefreshOnReceivedData, mRequestPageSize, mRequestOffset);
    }

    /**
     * Each handler instance is reused for every request of its kind.
     */
    private OnReceivedDataListener<LFSwipeResponse> mSwipeRefreshOnReceivedData = new SwipeRefreshOnReceivedData(this);

    OnReceivedDataListener<LFSwipeResponse> mBottomRefreshOnReceivedData = new BottomRefreshOnReceivedData(this);

    class SwipeRefreshOnReceivedData implements OnReceivedDataListener<LFSwipeResponse> {

        final LFSwipeFragment fragment;

        SwipeRefreshOnReceivedData(LFSwipeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceivedData(LFSwipeResponse response) {
            // The top spinner is stopped before the result is checked, so it also stops when the
            // request fails.
            fragment.mSwipeRefreshLayout.onTopRefreshComplete();
            if (!response.succeeded()) {
                fragment.showDialog(response.getMessage());
            } else {
                if (response.getData() != null) {
                    // The rows are replaced by the page the refresh returns, an empty one too.
                    fragment.mAdapter.removeData();
                    fragment.mAdapter.insertData(response.getData());
                }
                // A reply shorter than the page size means nothing is left, e.g. with a page size
                // of 20, a reply of 7 rows or a null list shows the all-loaded footer.
                if (response.getData() == null || response.getData().size() < fragment.mRequestPageSize) {
                    fragment.mSwipeRefreshLayout.onAllLoaded("所有数据已经加载完了");
                }
                // On a refresh from offset 0, a null payload clears the old rows too.
                if (response.getData() == null && fragment.mRequestOffset == 0) {
                    fragment.mAdapter.removeData();
                }
            }
        }
    };

    class BottomRefreshOnReceivedData implements OnReceivedDataListener<LFSwipeResponse> {

        final LFSwipeFragment fragment;

        BottomRefreshOnReceivedData(LFSwipeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceivedData(LFSwipeResponse response) {
            // The bottom spinner is stopped first, so it also stops on failure.
            fragment.mSwipeRefreshLayout.onLoadingMoreComplete();
            if(!response.succeeded()) {
                fragment.showDialog(response.getMessage());
            } else {
                // Only non-empty pages are appended, and the rows already shown are kept.
                if(response.getData() != null && response.getData().size() > 0) {
                    fragment.mAdapter.insertData(response.getData());
                }
                if(response.getData() == null || response.getData().size() < fragment.mRequestPageSize) {
                    fragment.mSwipeRefreshLayout.onAllLoaded("所有数据已经加载完了");
                }
            }
        }
    }

    // init 方法由子类覆写做一些初始化处理，在视图注入后、设置列表之前调用
    public abstract void init();

    //子类必须覆写
    public abstract void requestAndLoadList(OnReceivedDataListener receivedData, int pageSize, int offset);
}
