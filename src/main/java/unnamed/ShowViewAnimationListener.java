/*
 * Shows the filter fragment's mask view as soon as an animation starts; the end and repeat
 * callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class ShowViewAnimationListener implements Animation.AnimationListener {
	final HouseFilterFragment filterFragment;

	public ShowViewAnimationListener(final HouseFilterFragment filterFragment) {
		this.filterFragment = filterFragment;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		// Showing it at the start rather than the end means the mask is present for the whole
		// animation.
		this.filterFragment.maskView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}
}
