/*
 * Judges from a gesture's scroll distances whether it is vertical and stores the answer in the
 * owning ScrollViewExtend's canScroll flag.
 */
package com.branetia.newhouse.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
    final ScrollViewExtend scrollView;

    YScrollDetector(ScrollViewExtend scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scrollView.canScroll) {
            // Ties count as vertical, so dx 5 and dy 5 keep scrolling. Once false, the flag is
            // left unchanged until the next ACTION_UP.
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                scrollView.canScroll = true;
            } else {
                scrollView.canScroll = false;
            }
        }

        return scrollView.canScroll;
    }
}
