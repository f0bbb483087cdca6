/*
 * On a network error, continues startup with GuideUIFragment.requestUserAuth, which is the same
 * step taken when no update dialog is shown or the update is cancelled.
 */
package unnamed;

import com.branetia.newhouse.main.GuideUIFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class GuideFallbackErrorListener implements OnReceivedErrorListener
{
  public GuideFallbackErrorListener(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedError(PeonyError error) {
	 GuideUIFragment.requestUserAuth(this.fragment);
  }
}
