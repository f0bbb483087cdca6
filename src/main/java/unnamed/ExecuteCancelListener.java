/*
 * Dismisses the owning dialog fragment on click and does nothing else here; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.common.util.dialog.ExecuteInfoDialogFragment;

/**
 * The cancel button closes the dialog.
 */
public final class ExecuteCancelListener implements View.OnClickListener {
    final ExecuteInfoDialogFragment fragment;

    public ExecuteCancelListener(ExecuteInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
