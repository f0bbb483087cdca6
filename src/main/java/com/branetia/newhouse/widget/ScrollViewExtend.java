/*
 * A ScrollView that intercepts only the touch gestures it judges mostly vertical, leaving sideways
 * drags to child views. Interception needs both ScrollView's own decision and the
 * YScrollDetector's answer. The detector keeps the judged direction in canScroll, and an ACTION_UP
 * sets it back to true for the next gesture.
 */
package com.branetia.newhouse.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {

    private GestureDetector mGestureDetector;  
    /**
     * Package-private so YScrollDetector can read and write it. It starts true so the first scroll
     * of a gesture is judged.
     */
    boolean canScroll;  
  
    View.OnTouchListener mGestureListener;  
  
    public ScrollViewExtend(Context context) {  
        super(context);  
        mGestureDetector = new GestureDetector(new YScrollDetector(this));  
        canScroll = true;  
    }  
  
    public ScrollViewExtend(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        mGestureDetector = new GestureDetector(new YScrollDetector(this));  
        canScroll = true;  
    }  
  
    public ScrollViewExtend(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        mGestureDetector = new GestureDetector(new YScrollDetector(this));  
        canScroll = true;  
    }  
  
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)  
    public ScrollViewExtend(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {  
        super(context, attrs, defStyle, defStyleRes);  
        mGestureDetector = new GestureDetector(new YScrollDetector(this));  
        canScroll = true;  
    }  
  
    @Override  
    public boolean onInterceptTouchEvent(MotionEvent ev) {  
        if (ev.getAction() == MotionEvent.ACTION_UP) {  
            canScroll = true;  
        }  
  
        // The && short-circuits, so the detector sees only events the ScrollView would already
        // intercept. When super declines, the gesture stays with the children.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);  
    }  
  
}
