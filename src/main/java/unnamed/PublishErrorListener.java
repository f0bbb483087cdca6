/*
 * Network error callback for the publish request that shows the error text in a dialog with one
 * button.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishErrorListener implements OnReceivedErrorListener {
    final PubilshRentalSecondFragment fragment;

    public PublishErrorListener(PubilshRentalSecondFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedError(PeonyError paramPeonyError) {
        // Confirming this dialog still leads on to the success dialog, via
        // PublishErrorDialogListener.
        this.fragment.showDialog(PubilshRentalSecondFragment.getErrorMessage(this.fragment, paramPeonyError), "确定", null, new PublishErrorDialogListener(this));
    }
}
