/*
 * Confirm does the same as ExecuteCancelListener: it only dismisses the dialog. Neither button
 * runs an action of its own here.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.common.util.dialog.ExecuteInfoDialogFragment;

/**
 * The confirm button closes the dialog.
 */
public final class ExecuteConfirmListener implements View.OnClickListener {
    final ExecuteInfoDialogFragment fragment;

    public ExecuteConfirmListener(ExecuteInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
