/*
 * Handles the response to the publish request on the second page. A success with status 1 and a
 * non-zero data code shows one of two things. For one of a fixed set of codes it shows the
 * full-screen contact popup; for any other code it shows the success dialog. Anything else shows
 * the server message.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.model.release.response.PublishResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishResponseListener implements OnReceivedDataListener {
    final PubilshRentalSecondFragment fragment;

    PublishResponseListener(PubilshRentalSecondFragment pubilshrentalsecondfragment) {
        fragment = pubilshrentalsecondfragment;
    }

    public final void onReceivedData(Object paramObject) {
        PublishResponse response = (PublishResponse)paramObject;
        if ((response.succeeded()) && (response.getData() != 0) && (response.getStatus() == 1)) {
            int i = response.getData();
            // Only these codes open the popup; for example, a data code of 10 opens it, while 2
            // goes straight to the success dialog.
            if ((i == 1) || (i == 3) || (i == 10) || (i == 20) || (i == 30) || (i == 50) || (i == 100)) {
                // The layout view is inflated once and then reused, and its close button is wired
                // to the fragment's click listener.
                if (fragment.layoutView == null) {
                    fragment.layoutView = fragment.getActivity().getLayoutInflater().inflate(2130903216, null);
                    if (fragment.layoutView != null)
                        fragment.layoutView.findViewById(R.id.ib_btn_close).setOnClickListener(fragment.clickListener);
                }
                // A popup that is still showing is dismissed before a new one replaces it.
                if ((fragment.contactPopup != null) && (fragment.contactPopup.isShowing()))
                    fragment.contactPopup.dismiss();
                fragment.contactPopup = new PopupWindow(fragment.layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fragment.contactPopup.setOutsideTouchable(false);
                // A focusable popup takes key input, and outside touches are not passed on as
                // dismissals.
                fragment.contactPopup.setFocusable(true);
                Drawable localDrawable = fragment.getActivity().getResources().getDrawable(2131492881);
                fragment.contactPopup.setBackgroundDrawable(localDrawable);
                fragment.contactPopup.setAnimationStyle(2131230842);
                fragment.contactPopup.showAtLocation(fragment.anchorLayout, Gravity.CENTER, 0, 0);
            } else {
                fragment.showSuccessDialog();
            }
        }
        else{
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
