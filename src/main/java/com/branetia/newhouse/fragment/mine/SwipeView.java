/*
 * Horizontal swipe container in which the first child is the front view and the second is the back
 * view. They are laid out side by side, with the back view starting at the front's right edge. A
 * ViewDragHelper, created with a callback that holds this view, drives dragging. Touch events are
 * fed to the helper, and computeScroll keeps smooth slides running. Static accessors expose the
 * views, sizes, listener and status to that callback. close() animates the front back to x=0,
 * while fastClose() snaps both views home, sets Close and notifies the listener.
 */
package com.branetia.newhouse.fragment.mine;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.OnSwipeListener;
import unnamed.SwipeDragCallback;

/**
 * 左滑显示背面视图的控件
 * 
 */
public class SwipeView extends FrameLayout {

    /**
     * Starts Close; changed by fastClose and, while dragging, by the static setStatus.
     */
    public Status status = Status.Close;
    /**
     * Set in onFinishInflate from child 0, with child 1 becoming backView; both children must
     * exist or the later layout calls throw.
     */
    public View frontView;
    public View backView;
    /**
     * Widths and height are recorded in onSizeChanged and reused by every layout call.
     */
    public int frontWidth;
    public int height;
    public int backWidth;
    public OnSwipeListener listener;
    /**
     * Previous touch position, kept so each move can compare horizontal and vertical distance.
     */
    private int lastX;
    
    private int lastY;
    public ViewDragHelper dragHelper;// 拖拽辅助类
    // 初始化拖拽辅助类的回调
    private ViewDragHelper.Callback dragCallback = new SwipeDragCallback(this);

    public static View getFrontView(SwipeView view) {
        return view.frontView;
    }

    /**
     * Returns the same status it was given.
     */
    public static Status setStatus(SwipeView view, Status status) {
        view.status = status;
        return status;
    }

    public static View getBackView(SwipeView view) {
        return view.backView;
    }

    public static int getBackWidth(SwipeView view) {
        return view.backWidth;
    }

    public static int getFrontWidth(SwipeView view) {
        return view.frontWidth;
    }

    public static int getContentHeight(SwipeView view) {
        return view.height;
    }

    public static Status getStatus(SwipeView view) {
        return view.status;
    }

    public static OnSwipeListener getListener(SwipeView view) {
        return view.listener;
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 通过静态方法得到拖拽辅助类的对象
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //第一个子view
        frontView = getChildAt(0);
        //第二个子view
        backView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes are read only here, so a layout pass before the first size change uses zeros.
        super.onSizeChanged(w, h, oldw, oldh);
        //测量第一个view的宽
        frontWidth = frontView.getMeasuredWidth();
        //测量第二个view的高
        height = backView.getMeasuredHeight();
        //测量第二个view的宽
        backWidth = backView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Replaces FrameLayout's placement: front at 0..frontWidth and back at
        // frontWidth..frontWidth+backWidth. For example, widths of 400 and 120 put the back view
        // at 400..520.
        frontView.layout(0, 0, frontWidth, height);
        backView.layout(frontWidth, 0, frontWidth + backWidth, height);
    }

    /**
     * 关闭这个View
     */
    public final void close() {
        // Starts a slide toward x=0; the invalidate triggers computeScroll, which advances the
        // slide frame by frame.
        dragHelper.smoothSlideViewTo(frontView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 立即关闭这个View, 不做动画
     */
    public final void fastClose() {
        // Uses the same positions as onLayout, applied directly without a slide.
        frontView.layout(0, 0, frontWidth, height);
        backView.layout(frontWidth, 0, frontWidth + backWidth, height);
        status = Status.Close;
        if (listener != null) {
            listener.onClose(this);
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while a slide is still moving, and each frame schedules
        // the next one.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 交给拖拽辅助类来处理
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //处理左右滑动嵌套问题，竖直的让其可以向上一级滚动
                if (Math.abs(x - lastX) > Math.abs(y - lastY)) {
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Updated on every event, so each ACTION_MOVE compares against the previous event's point.
        lastX = x;
        lastY = y;
        // 交给拖拽辅助类来处理
        dragHelper.processTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * 滑动的状态
     * 
     */
    public enum Status {
        /**
         * 开状态
         */
        Open,

        /**
         * 关闭状态
         */
        Close,

        /**
         * 滑动状态
         */
        Swiping;

    }
}
