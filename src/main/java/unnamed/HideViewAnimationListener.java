/*
 * Hides one given view when an animation ends, so the view stays visible while it animates out;
 * start and repeat are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class HideViewAnimationListener implements Animation.AnimationListener {
	final HouseFilterFragment filterFragment;
	/**
	 * Fixed at construction; the fragment reference is stored but not read here.
	 */
	final View view;

	public HideViewAnimationListener(final HouseFilterFragment filterFragment, final View view) {
		this.filterFragment = filterFragment;
		this.view = view;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		this.view.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}
}
