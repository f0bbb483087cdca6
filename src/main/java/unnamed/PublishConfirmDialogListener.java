/*
 * Reacts to the two buttons of a confirm dialog on the second publishing page; what each button
 * does depends on whether the page was opened with a select listener.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishConfirmDialogListener implements DialogInterfaceListener {
    final PubilshRentalSecondFragment fragment;

    public PublishConfirmDialogListener(PubilshRentalSecondFragment fragment) {
        this.fragment = fragment;
    }

    public final void confirmListener() {
        PubilshRentalSecondFragment fragment = this.fragment;
        if (fragment.getSelectListener() != null) {
            // Confirming closes this page and opens a new first publishing page, but only when a
            // select listener is set; otherwise it does nothing.
            fragment.remove();
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PubilshRentalFirstFragment.class));
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }

    public final void cancelListener() {
        PubilshRentalSecondFragment fragment = this.fragment;
        if (fragment.getSelectListener() != null) {
            // Cancelling hands a null result to the listener; without a listener the page simply
            // closes.
            fragment.notifySelected(null);
        } else
            fragment.remove();
    }
}
