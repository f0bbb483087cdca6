/*
 * Drives the second page of publishing a rental listing: the owner contact rows, area, price and
 * house type. The building, unit, room, estate and flag values arrive as fragment arguments.
 * addContactRow inflates one owner-and-phone row per call into contactContainer, and loadRedPacket
 * queries the current user's remaining red packets. showSuccessDialog and showTipPopup give
 * feedback, and the static getters let the listener classes reach the selector, popups and error
 * text.
 */
package com.branetia.newhouse.fragment.publish;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.release.request.GetRestRedPacketRequest;
import com.branetia.newhouse.model.release.request.PublishRentRequest;
import com.branetia.newhouse.model.release.response.GetRestRedPacketResponse;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.widget.TopTitleView;

import com.elvitor.framework.network.PeonyError;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.ApartmentSelector;
import unnamed.LoginDataHolder;
import unnamed.RedPacketResponseListener;
import unnamed.PublishErrorListener;
import unnamed.PublishConfirmDialogListener;
import unnamed.PopupClickListener;

/**
 * @describe 租房发布
 */

@EFragment(2130903153)
public class PubilshRentalSecondFragment extends LFFragment {

    public PublishRentRequest rentRequest;

    public View layoutView;

    public ApartmentSelector dialog;

    @FragmentArg
    public String buildingNumber;

    @FragmentArg
    public String roomNumber;

    @FragmentArg
    public String unitNumber;

    @FragmentArg
    public int estateId;

    @FragmentArg
    public int subEstateId;

    @FragmentArg
    public int isSingleBuilding;

    @FragmentArg
    public int isSingleUnit;

    @FragmentArg
    public int isVilla;

    @ViewById(R.id.rental_second_layout)
    public RelativeLayout anchorLayout;

    @ViewById(R.id.owners_name)
    EditText ownerEdit;

    @ViewById(R.id.owners_phone)
    EditText phoneEdit;

    @ViewById(R.id.area_number)
    public EditText areaEdit;

    @ViewById(R.id.price)
    public EditText priceEdit;

    @ViewById(R.id.house_type)
    public Button houseTypeButton;

    @ViewById(R.id.owner_add)
    public CardView cardView;

    @ViewById(2131558973)
    public LinearLayout contactContainer;

    @ViewById(R.id.house_publish_title)
    TopTitleView titleView;

    public StringBuffer ownerText;

    public StringBuffer phoneText;

    PublishHouseInfoModel houseInfo;
    BaseAllData allData;

    /**
     * These four references always point at the row added most recently; earlier rows are
     * reachable only through contactRows.
     */
    public EditText ownerInput;
    public TextView ownerLabel;

    public EditText phoneInput;
    public TextView phoneLabel;

    public PopupWindow contactPopup;
    public List<View> contactRows = new ArrayList<>();
    View contactRow;

    /**
     * One listener shared by the tip popup's close and message views.
     */
    public View.OnClickListener clickListener = new PopupClickListener(this);

    /**
     * Each call inflates a new row with no parent, keeps it in contactRows and adds it to
     * contactContainer. The first row keeps its layout labels; from the second on, the labels read
     * "备选业主" and "备选手机". Example: the third call leaves the list at size 3, which is above 1, so
     * that row is relabelled.
     */
    final void addContactRow() {
        contactRow = LayoutInflater.from(getActivity()).inflate(2130903214, null);

        ownerLabel = (TextView) contactRow.findViewById(R.id.owner_name_title);
        phoneLabel = (TextView) contactRow.findViewById(R.id.owner_phone_title);
        ownerInput = (EditText) contactRow.findViewById(R.id.include_owners_name);
        phoneInput = (EditText) contactRow.findViewById(R.id.include_owners_phone);
        contactRows.add(contactRow);
        contactContainer.addView(contactRow);
        contactRow.setVisibility(View.VISIBLE);

        if (contactRows.size() > 1) {
            ownerLabel.setText("备选业主");
            phoneLabel.setText("备选手机");
        }
    }

    public static void loadRedPacket(PubilshRentalSecondFragment fragment) {
        GetRestRedPacketRequest request = new GetRestRedPacketRequest(fragment.getActivity());
        // Needs a logged-in user, since the current login data is read directly. The response goes
        // to RedPacketResponseListener and failures go to PublishErrorListener.
        request.setUserId(LoginDataHolder.getCurrent().userId);
        fragment.loadData(request, GetRestRedPacketResponse.class, new RedPacketResponseListener(fragment), new PublishErrorListener(fragment));
    }

    public static ApartmentSelector getDialog(PubilshRentalSecondFragment fragment) {
        return fragment.dialog;
    }

    public static PopupWindow getContactPopup(PubilshRentalSecondFragment fragment) {
        return fragment.contactPopup;
    }

    /**
     * Gives the listener classes access to the private noticePopup.
     */
    public static PopupWindow getNoticePopup(PubilshRentalSecondFragment fragment) {
        return fragment.noticePopup;
    }

    /**
     * Exposes the base class's error-text conversion to the listener classes.
     */
    public static String getErrorMessage(PubilshRentalSecondFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void showSuccessDialog() {
        // PublishConfirmDialogListener handles the answer to the two-button dialog.
        showDialog("提交成功", "再发一套", "下次再发", new PublishConfirmDialogListener(this));
    }

    private TextView messageText;

    private PopupWindow noticePopup;

    private View popupView;

    public final void showTipPopup(String notice) {
        // The popup view and its message text are inflated once and reused on later calls; only
        // the message changes.
        if (popupView == null) {
            popupView = getActivity().getLayoutInflater().inflate(2130903217, null);
            messageText = (TextView) popupView.findViewById(R.id.problem_msg_tv);

            if (popupView != null) {
                popupView.findViewById(R.id.problem_rent_close_tv).setOnClickListener(clickListener);
                popupView.findViewById(R.id.problem_msg_tv).setOnClickListener(clickListener);
            }
        }
        messageText.setText(notice);

        // A showing popup is dismissed before its reference is replaced; otherwise it would stay
        // on screen with nothing left to close it.
        if (noticePopup != null && noticePopup.isShowing()) {
            noticePopup.dismiss();
        }

        // A new full-screen window is created on every call; setFocusable(true) lets it take key
        // input such as Back.
        noticePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        noticePopup.setOutsideTouchable(false);
        noticePopup.setFocusable(true);
        final Drawable drawable = getActivity().getResources().getDrawable(2131492881);

        noticePopup.setBackgroundDrawable(drawable);
        noticePopup.setAnimationStyle(2131230842);
        // anchorLayout only supplies the window to attach to; Gravity.CENTER with zero offsets
        // centres the popup.
        noticePopup.showAtLocation(anchorLayout, Gravity.CENTER, 0, 0);
    }
}
