package com.branetia.newhouse.widget.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.elvitor.framework.util.DeviceUtil;

public class RecycleViewAddHeader extends BottomRefreshRecyclerView {

    public RecycleViewAddHeader(Context context) {
        this(context, null);
    }

    public RecycleViewAddHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleViewAddHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The parent constructor already ran its own private initView; this one replaces that
        // layout with its own, and mLoadingView, mRecyclerView and mLayoutManager now point into
        // it, while mSwipeRefreshLayout remains the parent's, now detached.
        initView(context);
    }

    /**
     * Always reports not refreshing, and showTopRefreshing below ignores requests.
     */
    @Override
    public boolean isTopRefreshing() {
        return false;
    }

    @Override
    public void showTopRefreshing(boolean refreshing) {
    }

    private void initView(Context context){
        LOADING_DISTANCE = DeviceUtil.getPixelFromDip(context, 10);

        View view = LayoutInflater.from(context).inflate(R.layout.recycle_bottom_refresh, null);
        mLoadingView = view.findViewById(R.id.bottom_loading);
        mLoadingView.setVisibility(GONE);

        RecyclerViewHeader header = RecyclerViewHeader.fromXml(context, R.layout.catch_price_list_header);

        mRecyclerView = (RecyclerView)view.findViewById(R.id.recycleview);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // No scroll listener, so the load-more check never runs for this list.
        mRecyclerView.setOnScrollListener(null);
        mRecyclerView.setItemAnimator(new BottomRefreshRecyclerItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        header.attachTo(mRecyclerView);
        // This list has no top refresh, so its own refresh widget takes no pull either.
        view.findViewById(R.id.swiperefresh).setEnabled(false);
        removeAllViews();
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
