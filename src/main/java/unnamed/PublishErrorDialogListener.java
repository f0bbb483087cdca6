/*
 * Dialog callbacks for the publish error dialog: confirming shows the success dialog through the
 * owning error listener's fragment, and cancelling does nothing.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class PublishErrorDialogListener implements DialogInterfaceListener {
    final PublishErrorListener owner;

    PublishErrorDialogListener(PublishErrorListener owner) {
        this.owner = owner;
    }

    public final void confirmListener() {
        this.owner.fragment.showSuccessDialog();
    }

    public final void cancelListener() {
    }
}
