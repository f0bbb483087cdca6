/*
 * Removes the report fragment once its animation ends. The start and repeat callbacks do nothing,
 * so removal waits until the animation has fully run.
 */
package unnamed;

import android.view.animation.Animation;

import com.branetia.newhouse.fragment.house.HouseReportFragment;

public final class ReportAnimationListener implements Animation.AnimationListener {
  final HouseReportFragment fragment;

  public ReportAnimationListener(HouseReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationStart(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation animation) {
    fragment.remove();
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}
}
