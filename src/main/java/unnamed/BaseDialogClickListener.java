package unnamed;

import android.view.View;

import com.branetia.newhouse.common.util.dialog.BaseDialogFragment;

/**
 * A tap on the space around a dialog's content closes it when the dialog allows that.
 */
public final class BaseDialogClickListener implements View.OnClickListener {
    final BaseDialogFragment fragment;

    public BaseDialogClickListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.spaceable) {
            fragment.dismiss();
        }
    }
}
