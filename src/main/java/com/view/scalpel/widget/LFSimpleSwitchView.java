/*
 * A checkable button that draws a fixed-size switch background as its left compound drawable and
 * sends touches to a touch listener built around this view. A gesture detector is built alongside
 * it and exposed through a static accessor, so separate listener classes can reach it. All setup
 * happens in the two-argument constructor, so XML inflation is the only way this view gets
 * configured.
 */
package com.view.scalpel.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.widget.CompoundButton;

import unnamed.ResourceIds;
import unnamed.SwitchGestureListener;
import unnamed.SwitchTouchListener;

public class LFSimpleSwitchView extends CompoundButton{

    private GestureDetector gestureDetector;

    private Context context;

    private OnTouchListener touchListener;

    /**
     * Static so the separately defined listener classes can read the private detector; it stays
     * null until the constructor assigns it.
     */
    public static GestureDetector peekGestureDetector(LFSimpleSwitchView view) {
        return view.gestureDetector;
    }

    public LFSimpleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setChecked(isChecked());
        setEnabled(true);
        setClickable(true);
        setFocusable(true);

        Drawable drawable = getResources().getDrawable(ResourceIds.SWITCH_BACKGROUND);

        if (drawable != null) {
            // The bounds are 44 by 24 dp in pixels, and they must be set because
            // setCompoundDrawables draws with the drawable's existing bounds.
            drawable.setBounds(0, 0, dpToPx(44), dpToPx(24));
            setCompoundDrawables(drawable, null, null, null);
        }

        gestureDetector = new GestureDetector(context, new SwitchGestureListener(this, (byte) 0));
        touchListener = new SwitchTouchListener(this);
        setOnTouchListener(touchListener);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    private int dpToPx(float dp) {
        float f = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 24 dp at
        // density 1.33 gives 31.92, which becomes 32 px.
        return (int) (f + 0.5f);
    }
}
