/*
 * A dialog listener whose confirm and cancel both do nothing, so pressing either button triggers
 * no further action.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class NoOpDialogListener implements DialogInterfaceListener {
  final ListRemindResponseListener owner;

  NoOpDialogListener(ListRemindResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public final void confirmListener() {}

  @Override
  public final void cancelListener() {}
}
