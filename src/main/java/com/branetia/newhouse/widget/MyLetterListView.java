/*
 * Splits its height into one equal band per entry of LETTERS, draws each letter centred in its
 * band, and highlights the one at index choose. dispatchTouchEvent maps the touch Y to a band
 * index and reports a letter only when the index differs from choose and lies in range. Up or
 * cancel clears choose, so the next touch reports again even on the same letter. Every event is
 * consumed, which keeps the whole gesture on this view.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (#, A-Z) beside a list. Touching or sliding over it reports the letter
 * under the finger each time it changes.
 */
public class MyLetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * The highlighted index, or -1 when no letter is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division, so any leftover pixels stay unused at the bottom. For example, a
        // height of 540 over 27 letters gives bands of 20.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.reset();
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // This is two thirds of a band, but never below 10. A band of 20 gives size 13.
            paint.setTextSize(Math.max(10, singleHeight * 2 / 3));
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits at the bottom of band i, from 20 up to 540 in the example.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight();
        // A height of 0 gives -1, which is ignored. For example, y = 100 of 540 gives 100 / 540 ×
        // 27 = 5.0, so index 5 is "E". The cast truncates toward zero, so a Y just above the top
        // still gives 0, which is "#".
        int index = height > 0 ? (int) (event.getY() / height * LETTERS.length) : -1;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeated moves within the same band do not report again.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true claims every event, so later moves and the up event keep arriving here.
        return true;
    }
}
