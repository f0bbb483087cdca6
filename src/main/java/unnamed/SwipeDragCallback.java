package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.branetia.newhouse.fragment.mine.SwipeView;

/**
 * Drag rules of a SwipeView: the front view moves between 0 (closed) and -backWidth (open), the
 * back view follows it, and a release settles on whichever end is nearer.
 */
public final class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipeView swipeView;

    public SwipeDragCallback(SwipeView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return child == SwipeView.getFrontView(swipeView) || child == SwipeView.getBackView(swipeView);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return SwipeView.getBackWidth(swipeView);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int backWidth = SwipeView.getBackWidth(swipeView);
        if (child == SwipeView.getFrontView(swipeView)) {
            // The front view stays between -backWidth and 0.
            if (left > 0) return 0;
            if (left < -backWidth) return -backWidth;
        } else {
            // The back view stays between frontWidth - backWidth and frontWidth.
            int frontWidth = SwipeView.getFrontWidth(swipeView);
            if (left < frontWidth - backWidth) return frontWidth - backWidth;
            if (left > frontWidth) return frontWidth;
        }
        return left;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        View frontView = SwipeView.getFrontView(swipeView);
        View backView = SwipeView.getBackView(swipeView);
        int frontWidth = SwipeView.getFrontWidth(swipeView);
        int backWidth = SwipeView.getBackWidth(swipeView);
        int height = SwipeView.getContentHeight(swipeView);
        // The view that was not dragged follows the one that was.
        if (changedView == frontView) {
            backView.layout(frontWidth + left, 0, frontWidth + left + backWidth, height);
        } else {
            frontView.layout(left - frontWidth, 0, left, height);
        }
        SwipeView.Status previous = SwipeView.getStatus(swipeView);
        SwipeView.Status current;
        int frontLeft = frontView.getLeft();
        if (frontLeft == 0) {
            current = SwipeView.Status.Close;
        } else if (frontLeft == -backWidth) {
            current = SwipeView.Status.Open;
        } else {
            current = SwipeView.Status.Swiping;
        }
        SwipeView.setStatus(swipeView, current);
        // The listener hears only of changes of state.
        OnSwipeListener listener = SwipeView.getListener(swipeView);
        if (listener != null && previous != current) {
            if (current == SwipeView.Status.Open) {
                listener.onOpen(swipeView);
            } else if (current == SwipeView.Status.Close) {
                listener.onClose(swipeView);
            } else {
                listener.onSwiping(swipeView);
            }
        }
        ViewCompat.postInvalidateOnAnimation(swipeView);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        View frontView = SwipeView.getFrontView(swipeView);
        // Past half of the back view (or a quick fling to the left) opens; otherwise it closes.
        if (xvel < 0 || (xvel == 0 && frontView.getLeft() < -SwipeView.getBackWidth(swipeView) / 2)) {
            swipeView.dragHelper.smoothSlideViewTo(frontView, -SwipeView.getBackWidth(swipeView), 0);
            ViewCompat.postInvalidateOnAnimation(swipeView);
        } else {
            swipeView.close();
        }
    }
}
