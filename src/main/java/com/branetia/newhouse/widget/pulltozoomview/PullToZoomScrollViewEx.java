package com.branetia.newhouse.widget.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A ScrollView whose top part (a zoom view with a header laid over it) stretches when the list is
 * pulled down at its top, and springs back on release. Below it scrolls the content view.
 */
public class PullToZoomScrollViewEx extends ScrollView {

    /** Pull distance is halved, so the zoom view grows by half the finger travel. */
    private static final float FRICTION = 2.0f;

    private final LinearLayout rootContainer;
    private final FrameLayout zoomContainer;
    private View headerView;
    private View zoomView;
    private View contentView;

    private boolean zoomEnabled = true;
    private boolean zooming = false;
    private int zoomHeight = 0;
    private float lastY = -1;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        zoomContainer = new FrameLayout(context);
        rootContainer.addView(zoomContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootContainer, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    /** The header sits over the zoom view, at its top. */
    public void setHeaderView(View view) {
        if (headerView != null) {
            zoomContainer.removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            zoomContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The zoom view fills the top part and is the one stretched by a pull. */
    public void setZoomView(View view) {
        if (zoomView != null) {
            zoomContainer.removeView(zoomView);
        }
        zoomView = view;
        if (view != null) {
            zoomContainer.addView(view, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The content scrolls below the zoom part. */
    public void setScrollContentView(View view) {
        if (contentView != null) {
            rootContainer.removeView(contentView);
        }
        contentView = view;
        if (view != null) {
            rootContainer.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!zoomEnabled || zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getY();
                }
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // Only a pull at the very top stretches the zoom view; anything else scrolls.
                if (getScrollY() == 0 && (dy > 0 || zooming)) {
                    if (!zooming) {
                        zooming = true;
                        zoomHeight = zoomContainer.getHeight();
                    }
                    int height = (int) (zoomContainer.getHeight() + dy / FRICTION);
                    if (height <= zoomHeight) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        zooming = false;
                    }
                    setZoomContainerHeight(height);
                    if (zooming) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (zooming) {
                    zooming = false;
                    // Springs back to the height it had before the pull.
                    setZoomContainerHeight(zoomHeight);
                    zoomContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            setZoomContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    });
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomContainerHeight(int height) {
        ViewGroup.LayoutParams params = zoomContainer.getLayoutParams();
        params.height = height;
        zoomContainer.setLayoutParams(params);
    }
}
