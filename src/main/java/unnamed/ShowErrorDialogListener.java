/*
 * Turns each network error into a dialog: the fragment converts the PeonyError to text with
 * getVolleyErrorMessage and shows it with showDialog, without checking whether the fragment still
 * has an activity.
 */
package unnamed;

import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class ShowErrorDialogListener implements OnReceivedErrorListener {
    final LFFragment fragment;

    public ShowErrorDialogListener(LFFragment lfFragment) {
        this.fragment = lfFragment;
    }

    @Override
    public final void onReceivedError(PeonyError volleyError) {
        this.fragment.showDialog(this.fragment.getVolleyErrorMessage(volleyError));
    }
}
