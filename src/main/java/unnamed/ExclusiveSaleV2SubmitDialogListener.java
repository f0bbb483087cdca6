/*
 * Receives the success dialog's buttons. Confirm reaches the fragment through the data listener's
 * field and calls notifySelected with null, and cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class ExclusiveSaleV2SubmitDialogListener implements DialogInterfaceListener {
    final ExclusiveSaleV2SubmitDataListener outer;

    ExclusiveSaleV2SubmitDialogListener(ExclusiveSaleV2SubmitDataListener outer) {
        this.outer = outer;
    }

    @Override
    public final void confirmListener() {
        this.outer.fragment.notifySelected(null);
    }

    @Override
    public final void cancelListener() {
    }
}
