/*
 * Pairs a GradientDrawable with height and width fields that callers set; MorphAnimator reads its
 * drawable.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class DrawableState {
    public int height;
    public int width;
    public GradientDrawable drawable;

    public DrawableState(GradientDrawable gradientDrawable) {
        this.drawable = gradientDrawable;
    }
}
