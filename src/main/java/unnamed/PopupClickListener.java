/*
 * Handles the close buttons of the two popups on the second publishing page and tells them apart
 * by view id. Closing the contact popup goes on to load the red-packet info. Closing the notice
 * popup goes on to the success dialog.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.elvitor.framework.util.CheckDoubleClick;

public final class PopupClickListener implements View.OnClickListener {
    final PubilshRentalSecondFragment fragment;

    public PopupClickListener(PubilshRentalSecondFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalSecondFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()){
            if (paramView.getId() == R.id.ib_btn_close){
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    // The popup is dismissed only if it was created, but the next step runs either
                    // way.
                    if (PubilshRentalSecondFragment.getContactPopup(fragment) != null) {
                        PubilshRentalSecondFragment.getContactPopup(fragment).dismiss();
                    }
                    PubilshRentalSecondFragment.loadRedPacket(fragment);
                }
            } else if (paramView.getId() == R.id.problem_rent_close_tv) {
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    // The notice popup follows the same pattern: it is dismissed if it exists, and
                    // the success dialog is shown regardless.
                    if (PubilshRentalSecondFragment.getNoticePopup(fragment) != null) {
                        PubilshRentalSecondFragment.getNoticePopup(fragment).dismiss();
                    }
                    fragment.showSuccessDialog();
                }
            }
        }
    }
}
