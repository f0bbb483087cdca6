/*
 * Calls MorphAnimator's callback once the animator set ends; start, cancel and repeat are ignored,
 * and a null callback is skipped.
 */
package unnamed;

import android.animation.Animator;

final class MorphEndListener implements Animator.AnimatorListener {
    final MorphAnimator morph;

    MorphEndListener(MorphAnimator morphAnimator) {
        this.morph = morphAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The callback is read at end time, so it can be set after animateTransition starts.
        if (this.morph.callback != null) {
            this.morph.callback.onMorphEnd();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
