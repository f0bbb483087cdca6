package unnamed;

import com.branetia.newhouse.fragment.mine.SwipeView;

/**
 * Told when a SwipeView's front view comes to rest open or closed, or starts moving between the
 * two.
 */
public interface OnSwipeListener {
    void onOpen(SwipeView swipeView);

    void onClose(SwipeView swipeView);

    void onSwiping(SwipeView swipeView);
}
