/*
 * Confirming this dialog asks the owner's helper to show the detail again; cancelling does
 * nothing.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class ReloadDialogListener implements DialogInterfaceListener {
  final ListRemindResponseListener owner;

  ReloadDialogListener(ListRemindResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public final void confirmListener() {
    owner.helper.showDetail();
  }

  @Override
  public final void cancelListener() {}
}
