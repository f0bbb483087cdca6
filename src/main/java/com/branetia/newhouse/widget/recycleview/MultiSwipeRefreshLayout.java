/*
 * SwipeRefreshLayout that decides whether a pull may start by checking a chosen set of descendants
 * instead of its direct child.
 */
package com.branetia.newhouse.widget.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * SwipeRefreshLayout whose pull-to-refresh is blocked while any of the given descendants can still
 * scroll up.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View[] mSwipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks the ids up among this layout's descendants, so call it after they are inflated; an id
     * that is not found leaves null, which canChildScrollUp skips.
     */
    public void setSwipeableChildren(final int... ids) {
        mSwipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            mSwipeableChildren[i] = findViewById(ids[i]);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // Any shown view that can still scroll toward its top blocks the refresh; with an empty or
        // unset list, the default check applies.
        if (mSwipeableChildren != null && mSwipeableChildren.length > 0) {
            for (View view : mSwipeableChildren) {
                if (view != null && view.isShown() && view.canScrollVertically(-1)) {
                    return true;
                }
            }
            return false;
        }
        return super.canChildScrollUp();
    }
}
