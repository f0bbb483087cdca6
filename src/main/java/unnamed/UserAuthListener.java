/*
 * Handles the user authentication response. On success it saves the auth data and passes the
 * response on to handleAuthResponse; every other case ends in checkAuth.
 */
package unnamed;

import com.branetia.newhouse.main.GuideUIFragment;
import com.branetia.newhouse.model.login.UserAuthResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class UserAuthListener implements OnReceivedDataListener
{
  public UserAuthListener(GuideUIFragment fragment)
  {
    this.fragment = fragment;
  }

  final GuideUIFragment fragment;

  @Override
  public final void onReceivedData(Object response)
  {
    final UserAuthResponse authResponse = (UserAuthResponse)response;
    // When the fragment has no activity, nothing is saved or cleared and only checkAuth runs.
    if (this.fragment.getActivity() != null)
    {
      if (authResponse.succeeded())
      {
        LoginDataHolder.saveAuth(this.fragment.getBackOpActivity(), authResponse.data);
        GuideUIFragment.handleAuthResponse(this.fragment, authResponse);
        return;
      }
      // Status 1100102 is the only failure that clears the stored login data before checkAuth; any
      // other failure keeps it.
      if (authResponse.getStatus() != 1100102)
      {
        GuideUIFragment.checkAuth(this.fragment);
        return;
      }
      LoginDataHolder.clear(this.fragment.getBackOpActivity());
    }
    GuideUIFragment.checkAuth(this.fragment);
  }
}
