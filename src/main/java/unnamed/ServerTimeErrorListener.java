/*
 * When the server-time request fails, startup still moves on to the version update check, which is
 * the same step the success path takes after syncing the time.
 */
package unnamed;

import com.branetia.newhouse.main.GuideUIFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class ServerTimeErrorListener implements OnReceivedErrorListener
{
  public ServerTimeErrorListener(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedError(PeonyError error)
  {
    GuideUIFragment.requestUpdateVersion(this.fragment);
  }
}
