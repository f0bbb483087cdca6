/*
 * Wraps a ListView in a FrameLayout so that pulling down at the list's top stretches its header.
 * onFinishInflate moves the layout's first two children into a header container.
 * onInterceptTouchEvent claims a downward drag once the list is at its top, onTouchEvent then
 * grows the container by half the finger travel, and releaseZoom animates it back to the height
 * given by setHeaderLayoutParams. Scroll events tell the refresh listener whether the header is in
 * sight. headerHeight stays 0, and no pull is claimed, until setHeaderLayoutParams is called.
 */
package com.branetia.newhouse.widget.pulltozoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose header zooms while the list is pulled down at its top. In the layout the first
 * child is the zoom view (e.g. a picture) and the second one the header view laid over it; both go
 * into the list's header. Releasing a pull of more than a third of the header height asks the
 * listener to reload.
 */
public class PullToZoomListViewEx extends FrameLayout implements AbsListView.OnScrollListener {

    /**
     * Finger travel is divided by this, so the header grows by half the drag.
     */
    private static final float FRICTION = 2.0f;

    private final ListView rootView;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private PullToZoomRefreshListener mPullToZoomRefreshListener;

    private int headerHeight;
    /**
     * Y of the last ACTION_DOWN; the pull distance is measured from it, not from the previous
     * move.
     */
    private float lastY = -1;
    private boolean zooming;
    /**
     * Records whether showFloating was the last call, so each change is reported once rather than
     * on every scroll event.
     */
    private boolean floating;

    public PullToZoomListViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = new ListView(context);
        rootView.setOnScrollListener(this);
        headerContainer = new FrameLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout move into the list header.
        if (getChildCount() > 0) {
            zoomView = getChildAt(0);
        }
        if (getChildCount() > 1) {
            headerView = getChildAt(1);
        }
        // The children are detached before they are added to the header container, because a view
        // can have only one parent.
        removeAllViews();
        if (zoomView != null) {
            headerContainer.addView(zoomView);
        }
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
        rootView.addHeaderView(headerContainer);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getPullRootView() {
        return rootView;
    }

    public View getZoomView() {
        return zoomView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setAdapter(ListAdapter adapter) {
        rootView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        rootView.setOnItemClickListener(listener);
    }

    public void setmPullToZoomRefreshListener(PullToZoomRefreshListener listener) {
        this.mPullToZoomRefreshListener = listener;
    }

    public void setHeaderLayoutParams(AbsListView.LayoutParams params) {
        // This is the rest height that a zoom grows from and springs back to.
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    private boolean isAtTop() {
        if (rootView.getFirstVisiblePosition() != 0) {
            return false;
        }
        View first = rootView.getChildAt(0);
        // An empty list, or a first child whose top has not scrolled above the top edge, counts as
        // being at the top.
        return first == null || first.getTop() >= 0;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        if (params != null) {
            params.height = height;
            headerContainer.setLayoutParams(params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move at the top is taken from the list; upward moves, and any
                // move while the list is scrolled, stay with the ListView.
                if (headerHeight > 0 && isAtTop() && ev.getY() - lastY > 0) {
                    zooming = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event keeps the following moves coming to this view when no
                // child takes them.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    // Example: with a 300px header and the finger 240px below the down point,
                    // pulled is 120 and the height 420. An upward drag gives 0, never a smaller
                    // header.
                    int pulled = (int) Math.max(0, (ev.getY() - lastY) / FRICTION);
                    setHeaderHeight(headerHeight + pulled);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    releaseZoom();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Shrinks the header back to its height; a pull beyond a third of it asks for a reload.
     */
    private void releaseZoom() {
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        final int from = params == null ? headerHeight : params.height;
        // With a 300px header, a release at 420 has pulled 120, which is more than 100 (300/3 in
        // integer division), so onRefresh runs. It runs at release, before the animation starts.
        if (from - headerHeight > headerHeight / 3 && mPullToZoomRefreshListener != null) {
            mPullToZoomRefreshListener.onRefresh();
        }
        // Animates the height back over 200ms, slowing toward the end; each frame sets the layout
        // height.
        ValueAnimator animator = ValueAnimator.ofInt(from, headerHeight);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mPullToZoomRefreshListener == null) {
            return;
        }
        if (firstVisibleItem == 0) {
            // Called on every scroll event while the header row is the first visible one, not only
            // once.
            mPullToZoomRefreshListener.isFirst(rootView);
        }
        // The floating view shows once the header has scrolled out of sight.
        boolean headerGone = firstVisibleItem > 0;
        if (headerGone != floating) {
            floating = headerGone;
            if (headerGone) {
                mPullToZoomRefreshListener.showFloating();
            } else {
                mPullToZoomRefreshListener.hideFloating();
            }
        }
    }
}
