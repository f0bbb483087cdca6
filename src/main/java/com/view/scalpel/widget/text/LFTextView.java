/*
 * A TextView, centred by default, that can show one drawable on a chosen side at an explicit pixel
 * size, set either from XML attributes at inflation or through setCompoundDrawableAt. Positions 0
 * to 3 map to left, top, right and bottom.
 */
package com.view.scalpel.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.Styleable;

public class LFTextView extends TextView {

    public LFTextView(Context context) {
        this(context, null);
    }

    public LFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set after super has read the attributes, so it overrides any gravity given in
        // XML.
        setGravity(Gravity.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.TEXT_VIEW_STYLEABLE);

        Drawable drawable = a.getDrawable(Styleable.TEXT_DRAWABLE);
        if (drawable != null) {
            int position = a.getInt(Styleable.TEXT_DRAWABLE_POSITION, 0);
            // Out-of-range positions from the XML fall back to the left side.
            if (position < 0 || position > 3) {
                position = 0;
            }
            int width = a.getDimensionPixelSize(Styleable.TEXT_DRAWABLE_WIDTH, 0);
            int height = a.getDimensionPixelSize(Styleable.TEXT_DRAWABLE_HEIGHT, 0);
            setCompoundDrawableAt(drawable, position, width, height);
        }

        a.recycle();
    }

    /**
     * Bounds are set because setCompoundDrawables draws with the existing bounds, and 0 means
     * intrinsic, e.g. (icon, 2, 0, 48) gives intrinsic width, 48 px tall, on the right. Each valid
     * position replaces all four drawables, and a null drawable clears them.
     */
    public final void setCompoundDrawableAt(Drawable drawable, int position, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width == 0 ? drawable.getIntrinsicWidth() : width,
                    height == 0 ? drawable.getIntrinsicHeight() : height);
        }

        switch (position) {
            case 0:
                this.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                this.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                this.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                this.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }
}
