/*
 * Handles the cancel click of a fragment's dialog: it closes the fragment's mDialog if one is
 * showing, then calls cancelListener on the given listener when one was passed.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class CancelDialogClickListener implements View.OnClickListener {
    final LFFragment fragment;
    final DialogInterfaceListener listener;

    public CancelDialogClickListener(LFFragment f, DialogInterfaceListener dil) {
        this.fragment = f;
        this.listener = dil;
    }

    @Override
    public final void onClick(View view) {
        // The null and isShowing checks let the click run when no dialog was made or it is already
        // closed.
        if (this.fragment.mDialog != null && this.fragment.mDialog.isShowing()) {
            this.fragment.mDialog.dismiss();
        }
        if (this.listener != null) {
            this.listener.cancelListener();
        }
    }
}
