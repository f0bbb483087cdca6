/*
 * Only button of the forced update dialog. Like UpdateConfirmListener2, it calls saveToStorage
 * with the URL stored through setUserId and a name of "Bamboo_v" plus the stored version, but this
 * dialog offers no cancel button that would lead on to requestUserAuth.
 */
package unnamed;

import android.content.DialogInterface;

import com.branetia.newhouse.main.GuideUIFragment;

final class ForceUpdateConfirmListener implements DialogInterface.OnClickListener
{
  ForceUpdateConfirmListener(UpdateVersionListener2 updateListener)
  {
    this.updateListener = updateListener;
  }

  final UpdateVersionListener2 updateListener;

@Override
  public final void onClick(DialogInterface dialog, int which) {
	  GuideUIFragment.saveToStorage(this.updateListener.fragment, GuideUIFragment.getUserId(this.updateListener.fragment), String.format("Bamboo_v%1$s", new Object[] { GuideUIFragment.getAuthToken(this.updateListener.fragment) }));
  }
}
