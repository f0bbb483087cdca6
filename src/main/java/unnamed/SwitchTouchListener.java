/*
 * Passes every touch to the switch's own gesture detector and returns its result, so a touch
 * counts as handled only when the detector reports it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.view.scalpel.widget.LFSimpleSwitchView;

/**
 * Routes the switch's touches to its gesture detector.
 */
public final class SwitchTouchListener implements View.OnTouchListener {

    private final LFSimpleSwitchView view;

    public SwitchTouchListener(LFSimpleSwitchView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return LFSimpleSwitchView.peekGestureDetector(view).onTouchEvent(event);
    }
}
