/*
 * Handles a GetRestRedPacketResponse. A successful reply shows a tip popup on the second
 * sale-publishing fragment, and a failed one shows the server message in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.model.release.response.GetRestRedPacketResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishSaleSecondRedPacketListener implements OnReceivedDataListener {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondRedPacketListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onReceivedData(Object obj) {
        GetRestRedPacketResponse getrestredpacketresponse = (GetRestRedPacketResponse) obj;
        if (getrestredpacketresponse.succeeded()) {
            // The tip text is pointsNum followed by one fixed suffix, so 50 gives "50" plus that
            // suffix. A missing data block or pointsNum gives an empty tip rather than an error.
            if (getrestredpacketresponse.getData() != null && getrestredpacketresponse.getData().getPointsNum() != null) {
                outerFragment.showTipPopup((new StringBuilder()).append(getrestredpacketresponse.getData().getPointsNum()).append("\u5206").toString());
                return;
            } else {
                outerFragment.showTipPopup("");
                return;
            }
        } else {
            // The dialog's confirm path ends at the submit-success dialog.
            outerFragment.showDialog(getrestredpacketresponse.getMessage(), "\u786e\u5b9a", null, new PublishSaleSecondRedPacketDialogListener(this));
            return;
        }
    }
}
