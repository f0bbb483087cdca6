package unnamed;

import android.view.View;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.elvitor.framework.util.CheckDoubleClick;

public final class PublishSaleSecondClickListener implements View.OnClickListener {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondClickListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This listener serves both the red-packet close button and the tip close button. Close
        // loads the remaining red packet. The tip close button dismisses the tip popup, or shows
        // the success dialog when there is none.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            if (view.getId() == R.id.ib_btn_close) {
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    PublishSaleSecondFragment.loadRestRedPacket(outerFragment);
                }
            } else if (view.getId() == R.id.bean_close_btn && !CheckDoubleClick.isFastDoubleClick()) {
                if (PublishSaleSecondFragment.getAgentPopup(outerFragment) != null) {
                    PublishSaleSecondFragment.getAgentPopup(outerFragment).dismiss();
                    return;
                } else {
                    PublishSaleSecondFragment.showSubmitSuccessDialog(outerFragment);
                    return;
                }
            }
        }
    }
}
