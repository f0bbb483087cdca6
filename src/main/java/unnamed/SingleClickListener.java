/*
 * Holds the dialog fragment it was made for and dismisses it on every click, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.common.util.dialog.SingleInfoDialogFragment;

/**
 * The single button closes the dialog.
 */
public final class SingleClickListener implements View.OnClickListener {
    final SingleInfoDialogFragment fragment;

    public SingleClickListener(SingleInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
