/*
 * On a network error, passes control back to GuideUIFragment.checkAuth, which is the same step
 * UserAuthListener takes when authentication does not succeed.
 */
package unnamed;

import com.branetia.newhouse.main.GuideUIFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class GuideAuthErrorListener implements OnReceivedErrorListener
{
  public GuideAuthErrorListener(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedError(PeonyError error) {
		GuideUIFragment.checkAuth(this.fragment);
  }
}
