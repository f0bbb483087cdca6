/*
 * Positive button of the optional update dialog. It calls saveToStorage with the URL stored
 * through setUserId and a name formatted from the stored version, e.g. version 2.1 gives
 * "Bamboo_v2.1".
 */
package unnamed;

import android.content.DialogInterface;

import com.branetia.newhouse.main.GuideUIFragment;

final class UpdateConfirmListener2 implements DialogInterface.OnClickListener
{
  UpdateConfirmListener2(UpdateVersionListener2 updateListener)
  {
    this.updateListener = updateListener;
  }

  final UpdateVersionListener2 updateListener;

@Override
  public final void onClick(DialogInterface dialog, int which) {
	  GuideUIFragment.saveToStorage(this.updateListener.fragment, GuideUIFragment.getUserId(this.updateListener.fragment), String.format("Bamboo_v%1$s", new Object[] { GuideUIFragment.getAuthToken(this.updateListener.fragment) }));
  }
}
