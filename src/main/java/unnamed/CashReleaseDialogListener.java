/*
 * Reacts to the dialog shown after a withdrawal request succeeds. Cancel does nothing, and confirm
 * reports back to the opener and closes the release screen.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashReleaseFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class CashReleaseDialogListener implements DialogInterfaceListener {
    final CashReleaseFragment fragment;

    CashReleaseDialogListener(final CashReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void cancelListener() {
    }

    @Override
    public final void confirmListener() {
        if (fragment.getSelectListener() != null) {
            // The opener's listener gets a null result before the fragment removes itself.
            fragment.getSelectListener().onSelected(null);
        }
        this.fragment.remove();
    }
}
