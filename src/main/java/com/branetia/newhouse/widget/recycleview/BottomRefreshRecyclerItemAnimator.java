package com.branetia.newhouse.widget.recycleview;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the bottom-refresh lists: the default add/remove/move animations, without the
 * cross-fade on changed rows, so a refreshed row doesn't flicker.
 */
public class BottomRefreshRecyclerItemAnimator extends DefaultItemAnimator {

    public BottomRefreshRecyclerItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
