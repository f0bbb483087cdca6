/*
 * ImageView that paints a progress bar over the bottom of its image while a load runs. setProgress
 * stores the loaded fraction and turns the bar on, setLoading(false) clears both, and each call
 * invalidates so that onDraw redraws the bar from that state.
 */
package com.branetia.newhouse.widget.galleryview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws a thin progress bar along its bottom edge while its image is loading.
 * setProgress(current, total) moves the bar; setLoading(false) removes it.
 */
public class LoadProgressImageView extends ImageView {

    private final Paint progressPaint = new Paint();
    private boolean loading;
    private float fraction;

    public LoadProgressImageView(Context context) {
        super(context);
        init();
    }

    public LoadProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressPaint.setColor(Color.rgb(0xF0, 0x69, 0x3C));
        progressPaint.setStyle(Paint.Style.FILL);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            fraction = 0;
        }
        invalidate();
    }

    public void setProgress(int current, int total) {
        loading = true;
        // A total of zero or less, meaning the size is unknown, gives an empty bar; otherwise 30
        // of 120 gives 0.25, and the result is capped at 1.
        fraction = total > 0 ? Math.min(1f, (float) current / total) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            // The bar is a sixtieth of the view's height but at least 2px: a 300px view gives 5px
            // and a 90px view gives 2px. It is drawn after super.onDraw, so it lies over the
            // image.
            float barHeight = Math.max(2f, getHeight() / 60f);
            canvas.drawRect(0, getHeight() - barHeight, getWidth() * fraction, getHeight(), progressPaint);
        }
    }
}
