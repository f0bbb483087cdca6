package com.branetia.newhouse.widget.pulltozoomview;

import android.widget.ListView;

/**
 * Callbacks of PullToZoomListViewEx: the header scrolled out of or back into sight, a scroll while
 * the header shows, and a pull far enough to reload.
 */
public interface PullToZoomRefreshListener {

    void showFloating();

    void hideFloating();

    void isFirst(ListView listView);

    void onRefresh();
}
