package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.view.scalpel.widget.LFSimpleSwitchView;

/**
 * Toggles the switch on a tap or a horizontal fling (right turns it on, left off).
 */
public final class SwitchGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final LFSimpleSwitchView view;

    public SwitchGestureListener(LFSimpleSwitchView view, byte unused) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        view.toggle();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        view.setChecked(velocityX > 0);
        return true;
    }
}
