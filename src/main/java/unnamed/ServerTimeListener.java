/*
 * Handles a successful server-time response: the returned time goes to TimeUtil and
 * ServerTimeSyncer, and then the version update check is requested from GuideUIFragment.
 */
package unnamed;

import com.branetia.newhouse.main.GuideUIFragment;
import com.branetia.newhouse.model.login.GetServerTimeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.ServerTimeSyncer;
import com.elvitor.framework.util.TimeUtil;

public final class ServerTimeListener implements OnReceivedDataListener
{
  public ServerTimeListener(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedData(Object data)
  {
    // The cast expects the network layer to deliver a GetServerTimeResponse for this request.
    GetServerTimeResponse serverTimeResponse = (GetServerTimeResponse)data;
    TimeUtil.calTime(serverTimeResponse.data);
	ServerTimeSyncer.syncServerTime(serverTimeResponse.data);
	// Runs only after both time calls have returned, so the update check always follows the sync.
	GuideUIFragment.requestUpdateVersion(this.fragment);
  }
}
