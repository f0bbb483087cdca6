/*
 * Handles the red-packet lookup response on the second page. A success shows a tip popup with the
 * points. A failure shows the server message in a dialog whose confirm button leads to the success
 * dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.model.release.response.GetRestRedPacketResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class RedPacketResponseListener implements OnReceivedDataListener {
    final PubilshRentalSecondFragment fragment;

    public RedPacketResponseListener(PubilshRentalSecondFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedData(Object paramObject) {
        GetRestRedPacketResponse localGetRestRedPacketResponse = (GetRestRedPacketResponse)paramObject;
        if (localGetRestRedPacketResponse.succeeded()) {
            if (localGetRestRedPacketResponse != null){
                // With a points value of 5 the tip text is 5 followed by the suffix; missing data
                // or missing points give an empty tip.
                if ((localGetRestRedPacketResponse.getData() != null) && (localGetRestRedPacketResponse.getData().getPointsNum() != null))
                    this.fragment.showTipPopup(localGetRestRedPacketResponse.getData().getPointsNum() + "分");
                else
                    this.fragment.showTipPopup("");
            }
        }
        else{
            this.fragment.showDialog(localGetRestRedPacketResponse.getMessage(), "确定", null, new RedPacketDialogListener(this));
        }
    }
}
