/*
 * Reacts to the publish reply. A failed reply shows its message in a dialog. A successful one
 * either opens a full-screen popup or goes straight to the submit-success dialog. The popup's
 * content view is inflated once and cached on the fragment, and the popup itself is stored in
 * dialogPopup.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.model.release.response.PublishResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishSaleSecondSubmitResponseListener implements OnReceivedDataListener {
    final PublishSaleSecondFragment outerFragment;

    PublishSaleSecondSubmitResponseListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onReceivedData(Object obj) {
        PublishResponse publishresponse = (PublishResponse) obj;
        if (publishresponse.succeeded()) {
            int i = publishresponse.getData();
            // The popup is chosen only when data is non-zero, status is 1 and data is one of 1, 3,
            // 10, 20, 30, 50 or 100. Data 10 with status 1 opens it, while data 5, or any data
            // with status 0, shows the success dialog.
            if (publishresponse.getData() != 0 && publishresponse.getStatus() == 1) {
                if (i == 1 || i == 3 || i == 10 || i == 20 || i == 30 || i == 50 || i == 100) {
                    // The content view is inflated only the first time and reused after that. Its
                    // ib_btn_close button is wired to the fragment's popupClickListener at that
                    // point.
                    if (outerFragment.contentView == null) {
                        outerFragment.contentView = outerFragment.getActivity().getLayoutInflater().inflate(2130903216, null);
                        if (outerFragment.contentView != null) {
                            outerFragment.contentView.findViewById(R.id.ib_btn_close).setOnClickListener(outerFragment.popupClickListener);
                        }
                    }
                    // If a popup is already showing, it is only dismissed and no new one opens.
                    // Otherwise a new PopupWindow replaces the old reference.
                    if (outerFragment.dialogPopup != null && outerFragment.dialogPopup.isShowing()) {
                        outerFragment.dialogPopup.dismiss();
                    } else {
                        outerFragment.dialogPopup = new PopupWindow(outerFragment.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        outerFragment.dialogPopup.setOutsideTouchable(false);
                        outerFragment.dialogPopup.setFocusable(true);
                        Drawable drawable = outerFragment.getActivity().getResources().getDrawable(2131492881);
                        outerFragment.dialogPopup.setBackgroundDrawable(drawable);
                        outerFragment.dialogPopup.setAnimationStyle(2131230842);
                        outerFragment.dialogPopup.showAtLocation(outerFragment.anchorLayout, Gravity.CENTER, 0, 0);
                    }
                } else {
                    PublishSaleSecondFragment.showSubmitSuccessDialog(outerFragment);
                }
                return;
            } else {
                PublishSaleSecondFragment.showSubmitSuccessDialog(outerFragment);
            }
        } else {
            // No dialog listener is passed here, unlike the other dialogs in this flow, which move
            // on to the success dialog.
            outerFragment.showDialog(publishresponse.getMessage(), "\u786e\u5b9a", null, null);
            return;
        }
    }
}
