/*
 * Confirm button of the dialog raised by PublishSaleSecondRedPacketListener when its response
 * fails; confirming proceeds to the submit-success dialog and cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

final class PublishSaleSecondRedPacketDialogListener implements DialogInterfaceListener {
    /**
     * Held so the confirm action can reach the data listener's fragment.
     */
    final PublishSaleSecondRedPacketListener outerListener;

    PublishSaleSecondRedPacketDialogListener(PublishSaleSecondRedPacketListener redpacketlistener) {
        outerListener = redpacketlistener;
    }

    @Override
    public final void confirmListener() {
        PublishSaleSecondFragment.showSubmitSuccessDialog(outerListener.outerFragment);
    }

    @Override
    public final void cancelListener() {
    }
}
