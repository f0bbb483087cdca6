/*
 * Dialog listener whose confirm action sends the fragment to login through jump2Login, while
 * cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class LoginDialogListener implements DialogInterfaceListener {
    final LFFragment fragment;

    public LoginDialogListener(LFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void confirmListener() {
        this.fragment.jump2Login();
    }

    /**
     * Cancel has no effect of its own here.
     */
    @Override
    public final void cancelListener() {
    }
}
