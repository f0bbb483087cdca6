/*
 * Confirm button of the dialog raised by PublishSaleSecondErrorListener: confirming still moves on
 * to the fragment's submit-success dialog, while cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

final class PublishSaleSecondErrorDialogListener implements DialogInterfaceListener {
    /**
     * Reached through the error listener so the confirm action can use that listener's fragment.
     */
    final PublishSaleSecondErrorListener outerListener;

    PublishSaleSecondErrorDialogListener(PublishSaleSecondErrorListener errorlistener) {
        outerListener = errorlistener;
    }

    @Override
    public final void confirmListener() {
        PublishSaleSecondFragment.showSubmitSuccessDialog(outerListener.outerFragment);
    }

    @Override
    public final void cancelListener() {
    }
}
