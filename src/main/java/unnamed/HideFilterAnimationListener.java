/*
 * Hides the filter fragment's mask view once an animation finishes; the start and repeat callbacks
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class HideFilterAnimationListener implements Animation.AnimationListener {
	final HouseFilterFragment filterFragment;

	public HideFilterAnimationListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// Waiting for the end keeps the mask on screen while the animation plays.
		this.filterFragment.maskView.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}
}
