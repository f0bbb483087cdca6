/*
 * On each frame of the width animation, sets the drawable's bounds so the shape stays centered
 * within the wider of the start and end widths, with an inset that grows while shrinking and fades
 * while growing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

final class MorphUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MorphAnimator morph;
    final GradientDrawable drawable;

    MorphUpdateListener(MorphAnimator morphAnimator, GradientDrawable gradientDrawable) {
        this.morph = morphAnimator;
        this.drawable = gradientDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Integer integraValue = (Integer) valueAnimator.getAnimatedValue();
        int left, right, offset;
        // Example: start 200, end 100, value 150, fraction 0.5, inset 10 give left 25, right 175,
        // offset 5, bounds 30,5,170,height-5; equal widths take the else branch.
        if (this.morph.startWidth > this.morph.endWidth) {
            left = (this.morph.startWidth - integraValue.intValue()) / 2;
            right = this.morph.startWidth - left;
            offset = (int) (this.morph.inset * valueAnimator.getAnimatedFraction());
        } else {
            left = (this.morph.endWidth - integraValue.intValue()) / 2;
            right = this.morph.endWidth - left;
            offset = (int) (this.morph.inset - this.morph.inset * valueAnimator.getAnimatedFraction());
        }
        this.drawable.setBounds(left + offset, offset, right - offset, this.morph.textView.getHeight() - offset);
    }
}
