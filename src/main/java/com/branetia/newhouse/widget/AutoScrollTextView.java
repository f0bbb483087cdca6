/*
 * Draws its own text in onDraw at x = (viewWidth + textLength) - step, where step grows by STEP on
 * each frame. Each onDraw invalidates again while scrolling is on, which drives the animation
 * loop. When the text has passed fully off the left edge, step resets and the text re-enters from
 * the right. Before init is called there is no paint, so the normal TextView drawing is used.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line text that scrolls from right to left without end. init(width) measures the current
 * text against the given view width; startScroll starts moving it, stopScroll stops it.
 */
public class AutoScrollTextView extends TextView {

    /** Pixels moved per frame. */
    private static final float STEP = 1.5f;

    private float textLength;
    private float viewWidth;
    private float step;
    private float y;
    private float temp_view_plus_text_length;
    private float temp_view_plus_two_text_length;
    private boolean isStarting;
    private Paint paint;
    /**
     * The text is captured only in init, so a later setText is not scrolled until init runs again.
     */
    private String text = "";

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measures the text and sets the start position just right of the view.
     */
    public void init(int width) {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        text = getText().toString();
        textLength = paint.measureText(text);
        // getWidth is 0 before layout, so the caller's width is used in that case.
        viewWidth = getWidth();
        if (viewWidth == 0) {
            viewWidth = width;
        }
        // With step = textLength, x = viewWidth, so the text starts just past the right edge. For
        // example, with viewWidth 300 and textLength 100, x starts at 300 and the reset happens
        // once step passes 500, when x is below -100.
        step = textLength;
        temp_view_plus_text_length = viewWidth + textLength;
        temp_view_plus_two_text_length = viewWidth + textLength * 2;
        // The baseline is placed one text size below the top padding.
        y = getTextSize() + getPaddingTop();
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    public boolean isScrolling() {
        return isStarting;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // paint is null until init has run.
        if (paint == null) {
            super.onDraw(canvas);
            return;
        }
        paint.setColor(getCurrentTextColor());
        canvas.drawText(text, temp_view_plus_text_length - step, y, paint);
        // Once stopped, the text stays where it was last drawn, and no new frame is requested.
        if (!isStarting) {
            return;
        }
        step += STEP;
        // Past this value the text's right end is left of 0, so it restarts at the right edge.
        if (step > temp_view_plus_two_text_length) {
            step = textLength;
        }
        invalidate();
    }
}
