/*
 * A list view that asks a LoadMoreListener for more rows when the user scrolls near the end,
 * showing a footer with a progress bar while it loads. It registers itself as its own scroll
 * listener and an internal relay as its item click listener. The public setters only store the
 * caller's listeners: scroll events are forwarded to the stored listener, and item clicks go
 * through the relay. A load fires once per cycle, because the loading flag set at onLoadMore is
 * cleared only by onLoadComplete or hideLoading, and showNoMore blocks further loads until
 * onLoadComplete resets it.
 */
package com.view.scalpel.widget.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DefaultValues;
import unnamed.ItemClickRelay;
import unnamed.LayoutIds;
import unnamed.LoadMoreListener;
import unnamed.Styleable;
import unnamed.ViewIds;

public class BottomRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * The array is valid only until it is recycled in the constructor, so every attribute read
     * must come before that.
     */
    private TypedArray typedArray;
    private boolean showDivider;

    private RelativeLayout footerLayout;
    private ProgressBar progressBar;
    private TextView hintText;
    public TextView footerText;
    public LoadMoreListener loadMoreListener;
    private boolean loading = false;
    private boolean noMoreData = false;

    /**
     * This is the first visible position from the previous onScroll, compared against the current
     * one to detect scrolling towards the end.
     */
    private int lastFirstVisibleItem = 0;
    private LinearLayout loadingLayout;
    /**
     * This is the latest state from onScrollStateChanged; a load starts only while it is not idle,
     * that is during a touch scroll or fling.
     */
    private int scrollState;
    //forward to original listener
    private OnScrollListener scrollListener;
    private OnItemClickListener itemClickListener;
    //internal items click relay
    private OnItemClickListener internalItemClickListener = new ItemClickRelay(this);

    private View dividerView;

    public BottomRefreshListView(Context context) {
        this(context, null);
    }

    public BottomRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        typedArray = context.obtainStyledAttributes(attrs, Styleable.REFRESH_LIST_STYLEABLE, defStyle, DefaultValues.LIST_STYLE);
        if (typedArray != null) {
            showDivider = typedArray.getBoolean(Styleable.REFRESH_SHOW_DIVIDER, false);
            typedArray.recycle();
        }

        // The footer is inflated with this view as parent so it gets list layout params, but not
        // attached, because addFooterView adds it below.
        footerLayout = (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(LayoutIds.FOOTER_LAYOUT, this, false);
        loadingLayout = (LinearLayout) footerLayout.findViewById(ViewIds.LOADING_LAYOUT);
        progressBar = (ProgressBar) footerLayout.findViewById(ViewIds.PROGRESS_BAR);
        hintText = (TextView) footerLayout.findViewById(ViewIds.HINT_TEXT);
        footerText = (TextView) footerLayout.findViewById(ViewIds.FOOTER_TEXT);
        //取消footer的点击事件
        footerLayout.setClickable(false);

        // The optional 1 px black line is added before the footer so it sits directly above it.
        // Both footers are registered as not selectable.
        if (showDivider) {
            dividerView = new View(getContext());
            dividerView.setBackgroundColor(getResources().getColor(android.R.color.black));
            dividerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1));
            addFooterView(dividerView, null, false);
        }
        addFooterView(footerLayout, null, false);

        //滚动时保持透明背景
        setCacheColorHint(0);
        // Calling super bypasses the overrides below, so this view itself becomes the registered
        // listener.
        super.setOnScrollListener(this);

        super.setOnItemClickListener(internalItemClickListener);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The caller's listener is not registered with the framework; onScroll forwards to it, so
        // the load-more logic keeps running.
        scrollListener = l;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public static OnItemClickListener peekItemClickListener(BottomRefreshListView view) {
        return view.itemClickListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Forwarding comes first so the caller sees every scroll event, even when load-more is
        // off.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // noMoreData is set by showNoMore and cleared only by onLoadComplete.
        if (loadMoreListener == null || noMoreData) {
            //即使LoadMoreListener被释放了，也要隐藏loading
            if (progressBar != null) {
                progressBar.setVisibility(GONE);
            }
            return;
        }
        //所有的数据都在一个屏幕显示了，不加载更多数据了
        if (visibleItemCount == totalItemCount) {
            progressBar.setVisibility(GONE);
            loadingLayout.setVisibility(GONE);
        } else {
            // Only a forward move of the first visible position counts. Note that totalItemCount
            // includes the footer views.
            if (firstVisibleItem > lastFirstVisibleItem) {
                // For example, with 30 items in total and 7 visible, first position 20 gives 27 >=
                // 26, so it loads, while 18 gives 25 < 26, so it does not.
                boolean loadMore = firstVisibleItem + visibleItemCount >= (totalItemCount - 4);
                //load more
                if (!loading && loadMore && scrollState != SCROLL_STATE_IDLE) {
                    progressBar.setVisibility(VISIBLE);
                    loadingLayout.setVisibility(VISIBLE);
                    loading = true;
                    Log.d("BottomFreashListView", "onLoadMore");
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
            // This is updated only here, so while all items fit on one screen the previous value
            // is kept.
            lastFirstVisibleItem = firstVisibleItem;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Only the hint text is hidden here; the progress bar and loading layout are hidden by
     * hideLoading or a later onScroll.
     */
    public final void onLoadComplete() {
        loading = false;
        noMoreData = false;
        hintText.setVisibility(GONE);
    }

    public final void hideLoading() {
        loading = false;
        progressBar.setVisibility(GONE);
        loadingLayout.setVisibility(GONE);
    }

    /**
     * hideLoading runs first to clear loading; setting noMoreData then makes onScroll return early
     * and keep the progress bar hidden.
     */
    public final void showNoMore() {
        hideLoading();
        noMoreData = true;
        hintText.setVisibility(VISIBLE);
    }

    public final void setHintText(String text) {
        if (hintText != null) {
            hintText.setText(text);
        }
    }
}
