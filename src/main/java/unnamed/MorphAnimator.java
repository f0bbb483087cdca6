/*
 * Morphs a GradientDrawable between two looks: callers set the start and end width, fill color,
 * stroke color, corner radius, inset and duration fields, then call animateTransition. It runs
 * four animators together; width changes go through MorphUpdateListener, which resets the
 * drawable's bounds, and MorphEndListener calls the callback when the set ends.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public final class MorphAnimator {
    private DrawableState state;
    public int duration;
    public int startWidth;
    public int endWidth;
    public int startStrokeColor;
    public int endStrokeColor;
    public float inset;
    public float startCornerRadius;
    public float endCornerRadius;
    TextView textView;
    public int startFillColor;
    public int endFillColor;
    public MorphCallback callback;

    public MorphAnimator(TextView textView, DrawableState state) {
        this.textView = textView;
        this.state = state;
    }

    public final void animateTransition() {
        final GradientDrawable gradientDrawable = this.state.drawable;

        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(this.startWidth, this.endWidth);
        valueAnimator1.addUpdateListener(new MorphUpdateListener(this, gradientDrawable));

        // ObjectAnimator sets color through GradientDrawable.setColor by name, and ArgbEvaluator
        // blends each channel instead of the packed int.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(gradientDrawable, "color", new int[]{this.startFillColor, this.endFillColor});
        objectAnimator1.setEvaluator(new ArgbEvaluator());

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(this.state, "strokeColor", new int[]{this.startStrokeColor, this.endStrokeColor});
        objectAnimator2.setEvaluator(new ArgbEvaluator());

        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(gradientDrawable, "cornerRadius", new float[]{this.startCornerRadius, this.endCornerRadius});

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration applies to every child animator, so all four changes start and finish
        // together.
        animatorSet.setDuration(this.duration);
        animatorSet.playTogether(valueAnimator1, objectAnimator1, objectAnimator2, objectAnimator3);
        animatorSet.addListener(new MorphEndListener(this));
        animatorSet.start();
    }
}
