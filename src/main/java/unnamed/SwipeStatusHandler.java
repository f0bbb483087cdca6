/*
 * Tracks open swipe views in the adapter's shared list so that one row's swipe affects the others.
 * Opening a row closes every other tracked view and adds this one if it is absent. Starting a
 * swipe calls close on all tracked views, this one included, then adds it, and closing removes it
 * from the list.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.SwipeView;

final class SwipeStatusHandler implements OnSwipeListener {
    final MyCollectionsAdapter adapter;

    SwipeStatusHandler(MyCollectionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onOpen(SwipeView swipeView) {
        for (int i = 0; i < this.adapter.openSwipeViews.size(); i++) {
            if (this.adapter.openSwipeViews.get(i) != swipeView) {
                ((SwipeView) this.adapter.openSwipeViews.get(i)).close();
            }
        }
        if (!this.adapter.openSwipeViews.contains(swipeView)) {
            this.adapter.openSwipeViews.add(swipeView);
        }
    }

    @Override
    public final void onClose(SwipeView swipeView) {
        this.adapter.openSwipeViews.remove(swipeView);
    }

    @Override
    public final void onSwiping(SwipeView swipeView) {
        for (int i = 0; i < this.adapter.openSwipeViews.size(); i++) {
            ((SwipeView) this.adapter.openSwipeViews.get(i)).close();
        }
        if (!this.adapter.openSwipeViews.contains(swipeView)) {
            this.adapter.openSwipeViews.add(swipeView);
        }
    }
}
