/*
 * Listens to the sheet's hide animation and acts only when it ends; start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.branetia.newhouse.fragment.mine.BottomSelectFragment;

/**
 * Removes the sheet once its hide animation has ended.
 */
public final class BottomSelectHideListener implements Animation.AnimationListener {
    final BottomSelectFragment fragment;

    public BottomSelectHideListener(BottomSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // resetAnimating runs before remove(), so the fragment's state is updated while it is
        // still attached.
        BottomSelectFragment.resetAnimating(fragment);
        fragment.remove();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
