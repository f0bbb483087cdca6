/*
 * Replaces TextView drawing with its own pass over the layout's line breaks. Lines that do not end
 * a paragraph have their characters spread evenly across the padded width, while the last line and
 * lines ending in a newline keep their natural spacing. Lines are stepped down by getLineHeight
 * from a first baseline at top padding plus text size.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that stretches every line but the last of a paragraph to the full width, so both
 * edges line up (两端对齐).
 */
public class JustifyTextView extends TextView {

    /**
     * mLineY is the baseline of the current line, shared with drawScaledText. mViewWidth is the
     * width available between the paddings.
     */
    private int mLineY;
    private int mViewWidth;

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        mLineY = getPaddingTop();
        mLineY += (int) getTextSize();
        Layout layout = getLayout();
        // Without a layout nothing is drawn, because super.onDraw is not called.
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint);
            // The last line is never stretched, even when it does not end with a newline.
            if (needScale(line) && i < layout.getLineCount() - 1) {
                drawScaledText(canvas, line, width);
            } else {
                canvas.drawText(line, getPaddingLeft(), mLineY, paint);
            }
            mLineY += getLineHeight();
        }
    }

    private void drawScaledText(Canvas canvas, String line, float lineWidth) {
        float x = getPaddingLeft();
        // A single character has no gap to widen, and this check also avoids dividing by zero
        // below.
        if (line.length() < 2) {
            canvas.drawText(line, x, mLineY, getPaint());
            return;
        }
        // The spare width is shared across the gaps. For example, with a width of 300, a line of
        // 270 and 11 characters, each of the 10 gaps gets 3 extra pixels.
        float d = (mViewWidth - lineWidth) / (line.length() - 1);
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            x += cw + d;
        }
    }

    /** A line that ends a paragraph keeps its natural spacing. */
    private boolean needScale(String line) {
        // Empty lines are not stretched.
        return line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }
}
