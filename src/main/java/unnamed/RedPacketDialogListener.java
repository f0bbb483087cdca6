/*
 * Dialog callbacks for the red-packet error dialog: confirming shows the success dialog via the
 * owning response listener's fragment, and cancelling does nothing.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class RedPacketDialogListener implements DialogInterfaceListener {
    final RedPacketResponseListener owner;

    RedPacketDialogListener(RedPacketResponseListener owner) {
        this.owner = owner;
    }

    public final void confirmListener() {
        this.owner.fragment.showSuccessDialog();
    }

    public final void cancelListener() {
    }
}
