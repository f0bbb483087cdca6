/*
 * Negative button of the optional update dialog: declining the update continues startup with
 * requestUserAuth on the fragment held by the owning UpdateVersionListener2.
 */
package unnamed;

import android.content.DialogInterface;

import com.branetia.newhouse.main.GuideUIFragment;

final class UpdateCancelListener implements DialogInterface.OnClickListener
{
  UpdateCancelListener(UpdateVersionListener2 listener)
  {
    this.updateListener = listener;
  }

  final UpdateVersionListener2 updateListener;

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    GuideUIFragment.requestUserAuth(this.updateListener.fragment);
  }
}
