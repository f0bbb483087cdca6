/*
 * Draws the adapter's texts as a vertical wheel around currentItem, shifted by scrollingOffset
 * pixels. A drag feeds finger movement to doScroll, which turns each whole row height into a
 * change of currentItem. On release, either the Scroller runs a fling through animationStep or
 * justify starts at once. justify scrolls to the nearest row through justifyStep, and
 * finishJustify zeroes the offset. Both runnables share the scroller and lastScrollY, so
 * stopScrolling and each new touch cancel both. Listeners hear of each change of currentItem along
 * the way, not only the final one.
 */
package com.branetia.newhouse.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.branetia.newhouse.widget.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items of its adapter in a column, the current one in the middle.
 * Dragging or flinging moves through the items and comes to rest on one; every change of the
 * current item, by touch or by setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * Number of rows in the measured height; drawing also adds one partial row above and one
     * below.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int JUSTIFY_DURATION = 300;
    /**
     * Roughly one frame at 60 frames per second between animation steps.
     */
    private static final int FRAME_DELAY = 16;

    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int itemHeight;

    /** Pixels the items are moved from their rest position; positive moves them down. */
    private float scrollingOffset;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    /**
     * Scroller position at the previous animation step. Both runnables turn the difference from
     * the current position into a doScroll delta, so it is reset to 0 whenever the scroller starts
     * from 0.
     */
    private int lastScrollY;
    private int minFlingVelocity;

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            // false means the scroller has already finished, for instance after doScroll stopped
            // it at an end of the list.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollY;
                lastScrollY = y;
                if (delta != 0) {
                    doScroll(delta);
                }
                // When the fling runs out, the wheel usually sits between two rows, so justify
                // settles it.
                if (scroller.isFinished()) {
                    justify();
                } else {
                    postDelayed(this, FRAME_DELAY);
                }
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(textSize);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        // Row height: 18sp on a 2x screen is 36px, which gives 79px rows (79.2 truncated).
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        // A smaller adapter moves the current item to its last index, or to 0 when empty, without
        // telling the listeners.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        // Any running scroll is dropped so that it cannot move through the new items.
        stopScrolling();
        requestLayout();
        invalidate();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at index (kept within the adapter's range) and tells the changing
     * listeners when the item changes. Without adapter or items nothing happens.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0) {
            index = 0;
        } else if (index >= count) {
            index = count - 1;
        }
        // Ends any running animation and clears the offset, so the chosen item sits exactly in the
        // middle.
        stopScrolling();
        invalidate();
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners from inside onChanged.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void stopScrolling() {
        removeCallbacks(animationStep);
        removeCallbacks(justifyStep);
        scroller.forceFinished(true);
        scrollingOffset = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Five 79px rows with no padding ask for 395px.
        int desired = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desired, heightSize);
        } else {
            height = desired;
        }
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // With 5 visible rows, range is 3, so rows -3 to 3 around the current one are drawn; the
        // extra rows fill the edges while the offset moves rows in.
        int range = visibleItems / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight + scrollingOffset;
            // The row whose centre is within half a row of the middle gets the current style. With
            // a 44px row and an offset of 30, that is the row above currentItem.
            Paint paint = Math.abs(itemCenter - centerY) < itemHeight / 2f ? currentPaint : itemPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting the mean of ascent and descent puts the middle of
            // the text on the row centre.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text.toString(), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Returning false lets a disabled or empty wheel pass touches to its parent.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(animationStep);
                removeCallbacks(justifyStep);
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                doScroll(y - lastTouchY);
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only a lifted finger above the system's minimum fling speed starts a fling; a
                // cancel or a slow release snaps at once.
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFlingVelocity) {
                    lastScrollY = 0;
                    // The bounds are huge, so the fling is not limited here; the ends of the list
                    // stop it in doScroll.
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    post(animationStep);
                } else {
                    justify();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the items by delta pixels; each whole item height passed changes the current item,
     * and the ends of the list stop the movement.
     */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Example: with a 44px row, currentItem 5, offset 0 and delta +100, the offset becomes
        // 100, passed is 2, position is 3, and 100 - 88 = 12 is left over.
        int passed = (int) (scrollingOffset / itemHeight);
        int position = currentItem - passed;
        // Past the first item: currentItem 1 and delta +100 give position -1, which is clamped to
        // 0; a positive offset is dropped and any running fling is stopped.
        if (position < 0) {
            position = 0;
            scrollingOffset = Math.min(scrollingOffset, 0);
            scroller.forceFinished(true);
        } else if (position >= count) {
            position = count - 1;
            scrollingOffset = Math.max(scrollingOffset, 0);
            scroller.forceFinished(true);
        } else {
            scrollingOffset -= passed * itemHeight;
        }
        if (position != currentItem) {
            int old = currentItem;
            currentItem = position;
            notifyChangingListeners(old, currentItem);
        }
        // No offset past either end remains, so the first row never moves below the middle and the
        // last never moves above it.
        if (currentItem == 0 && scrollingOffset > 0 || currentItem == count - 1 && scrollingOffset < 0) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    /**
     * Brings the items to rest on the nearest one.
     */
    private void justify() {
        int count = getItemsCount();
        float target = 0;
        // Beyond half a row, for example an offset of 30 with 44px rows, the wheel moves on by 14
        // so that doScroll passes one more row. Otherwise, for example at an offset of 10, it goes
        // back by 10. At the first or last item the target stays 0.
        if (scrollingOffset > itemHeight / 2f && currentItem > 0) {
            target = itemHeight;
        } else if (scrollingOffset < -itemHeight / 2f && currentItem < count - 1) {
            target = -itemHeight;
        }
        // Rounded, so an offset within half a pixel of the target counts as done.
        int distance = Math.round(target - scrollingOffset);
        if (distance == 0) {
            finishJustify();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        post(justifyStep);
    }

    private final Runnable justifyStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                int delta = y - lastScrollY;
                lastScrollY = y;
                if (delta != 0) {
                    doScroll(delta);
                }
                if (!scroller.isFinished()) {
                    postDelayed(this, FRAME_DELAY);
                    return;
                }
            }
            // Reached both when the scroll ends and when the scroller had already stopped.
            finishJustify();
        }
    };

    /**
     * Ends a movement: a remaining offset of more than half an item counts as one more item.
     */
    private void finishJustify() {
        int count = getItemsCount();
        int position = currentItem;
        // Usually the justify scroll has already moved currentItem and left only a small offset;
        // this step decides any offset that is still over half a row.
        if (scrollingOffset > itemHeight / 2f && currentItem > 0) {
            position = currentItem - 1;
        } else if (scrollingOffset < -itemHeight / 2f && currentItem < count - 1) {
            position = currentItem + 1;
        }
        scrollingOffset = 0;
        if (position != currentItem) {
            int old = currentItem;
            currentItem = position;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }
}
