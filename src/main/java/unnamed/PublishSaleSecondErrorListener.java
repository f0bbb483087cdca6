/*
 * Turns a network error into a dialog on the second sale-publishing fragment, with the text taken
 * from PublishSaleSecondFragment.getErrorMessage.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PublishSaleSecondErrorListener implements OnReceivedErrorListener {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondErrorListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyerror) {
        // Confirming goes through PublishSaleSecondErrorDialogListener to the submit-success
        // dialog, so an error does not end the flow.
        outerFragment.showDialog(PublishSaleSecondFragment.getErrorMessage(outerFragment, peonyerror), "\u786e\u5b9a", null, new PublishSaleSecondErrorDialogListener(this));
    }
}
