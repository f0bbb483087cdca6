/*
 * Drives the second step of publishing a sale: owner rows, price, room type and area, with earlier
 * selections passed in as fragment arguments. addOwnerItem inflates an owner row into
 * agentContainer and records it in ownerViews. validateOwnerInfo checks the inputs and, on
 * success, leaves the rows joined into the comma-separated ownerNames and ownerPhones buffers.
 * Static helpers let listener classes reach private members, show dialogs and request the
 * remaining red packets. showTipPopup toggles a popup whose clicks go to popupClickListener.
 */
package com.branetia.newhouse.fragment.publish;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.branetia.newhouse.model.release.request.GetRestRedPacketRequest;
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
import unnamed.StringUtil;
import unnamed.LoginDataHolder;
import unnamed.PublishSaleSecondPriceWatcher;
import unnamed.PublishSaleSecondRedPacketListener;
import unnamed.PublishSaleSecondErrorListener;
import unnamed.PublishSaleSecondBackDialogListener;
import unnamed.PublishSaleSecondClickListener;

@EFragment(R.layout.fragment_sale_release_two)
public class PublishSaleSecondFragment extends LFFragment {


    @FragmentArg
    public String estateKey;

    @FragmentArg
    public String buildingKey;

    @FragmentArg
    public String unitKey;

    @FragmentArg
    public int floorIndex;

    @FragmentArg
    public int roomIndex;

    @FragmentArg
    public int bedroomIndex;

    @FragmentArg
    public int livingRoomIndex;

    @FragmentArg
    public int bathroomIndex;

    @ViewById(R.id.sale_owners_name)
    EditText ownerNameEdit;

    @ViewById(R.id.sale_owners_phone)
    EditText ownerPhoneEdit;

    @ViewById(R.id.sale_price)
    public EditText priceEdit;

    @ViewById(R.id.sale_house_type)
    public Button roomTypeButton;

    @ViewById(R.id.sale_area_number)
    public EditText areaEdit;

    @ViewById(R.id.sale_second_layout)
    public RelativeLayout anchorLayout;

    @ViewById(R.id.house_publish_title)
    TopTitleView titleView;

    /**
     * Holds the inflated owner rows, in the order they were added.
     */
    @ViewById(R.id.add_owner_layout)
    public LinearLayout agentContainer;

    @ViewById(R.id.owner_add)
    public CardView agentCard;

    /**
     * Rebuilt on each validateOwnerInfo call; null until the first call. After a false return it
     * may hold only some of the rows.
     */
    public StringBuffer ownerNames;

    public StringBuffer ownerPhones;

    /**
     * Point at the most recently added row after addOwnerItem; validateOwnerInfo reassigns them to
     * each row in turn.
     */
    EditText ownerNameInput;
    EditText ownerPhoneInput;

    public TextView ownerNameLabel;
    public TextView ownerPhoneLabel;
    /**
     * The first entry is the primary owner row; later entries are alternates.
     */
    public List<View> ownerViews = new ArrayList<>();

    public ApartmentSelector confirmDialog;

    TextWatcher textWatcher = new PublishSaleSecondPriceWatcher(this);
    public PopupWindow dialogPopup;
    private PopupWindow agentPopup;

    PublishHouseInfoModel publishInfo;

    View ownerItemView;

    public static ApartmentSelector getConfirmDialog(PublishSaleSecondFragment fragment) {
        return fragment.confirmDialog;
    }

    /**
     * Exposes the inherited getVolleyErrorMessage to listener classes.
     */
    public static String getErrorMessage(PublishSaleSecondFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    /**
     * Offers "再发一套" or "下次再发"; PublishSaleSecondBackDialogListener handles the choice.
     */
    public static void showSubmitSuccessDialog(PublishSaleSecondFragment fragment) {
        fragment.showDialog("提交成功", "再发一套", "下次再发",
                new PublishSaleSecondBackDialogListener(fragment));
    }

    /**
     * Dismisses the open dialog popup first. LoginDataHolder.getCurrent() must be non-null.
     */
    public static void loadRestRedPacket(PublishSaleSecondFragment fragment) {
        if (fragment.dialogPopup != null) {
            fragment.dialogPopup.dismiss();
        }
        GetRestRedPacketRequest request = new GetRestRedPacketRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // A success goes to the red-packet listener and a failure to the error listener, both
        // bound to the fragment.
        fragment.loadData(request, GetRestRedPacketResponse.class,
                new PublishSaleSecondRedPacketListener(fragment), new PublishSaleSecondErrorListener(fragment));
    }

    public static PopupWindow getAgentPopup(PublishSaleSecondFragment fragment) {
        return fragment.agentPopup;
    }

    /**
     * The row is inflated with no parent, so layout attributes on its root are not applied when it
     * is added to agentContainer.
     */
    final void addOwnerItem() {
        ownerItemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_released_owner_info_include,null);
        ownerNameLabel = (TextView)ownerItemView.findViewById(R.id.owner_name_title);
        ownerPhoneLabel = (TextView)ownerItemView.findViewById(R.id.owner_phone_title);
        ownerNameInput = (EditText)ownerItemView.findViewById(R.id.include_owners_name);
        ownerPhoneInput = (EditText)ownerItemView.findViewById(R.id.include_owners_phone);
        ownerViews.add(ownerItemView);
        agentContainer.addView(ownerItemView);
        ownerItemView.setVisibility(View.VISIBLE);

        // The first row keeps its layout labels; from the second row on, for example when size is
        // 2 or 3, the labels read "备选业主" and "备选手机".
        if (ownerViews.size() > 1) {
            ownerNameLabel.setText("备选业主");
            ownerPhoneLabel.setText("备选手机");
        }
    }

    /**
     * 校验输入，并把业主姓名和手机用逗号拼接
     */
    public final boolean validateOwnerInfo() {

        // With zero or one row this reads ownerNameInput and ownerPhoneInput directly, so
        // addOwnerItem must have run at least once.
        if(ownerViews.size() <= 1){
                if(TextUtils.isEmpty(ownerNameInput.getText().toString())) {
                    showDialog("请填写业主姓名","确认",null,null);
                    return false;
                }else if(TextUtils.isEmpty(ownerPhoneInput.getText().toString())){
                    showDialog("请填写业主手机","确认",null,null);
                    return false;
                }
        }

        // Rejects an empty price and any value that StringUtil.isNumber does not accept; area
        // below follows the same rule.
        if(TextUtils.isEmpty(priceEdit.getText().toString()) || !StringUtil.isNumber(priceEdit.getText().toString())){
            showDialog("请填写售价","确认",null,null);
            return false;
        }

        if(TextUtils.isEmpty(roomTypeButton.getText().toString())){
                showDialog("请填写户型","确认",null,null);
                return false;
        }

        if(TextUtils.isEmpty(areaEdit.getText().toString()) || !StringUtil.isNumber(areaEdit.getText().toString())){
                showDialog("请填写面积","确认",null,null);
                return false;
        }


        // Fresh buffers on each call, so repeated validation does not append to earlier results.
        ownerNames = new StringBuffer();
        ownerPhones = new StringBuffer();

        int index = 0;
        String ownerName = null;
        String ownerPhone = null;
        for(View v : ownerViews) {
            ownerViews.size();
            ownerNameInput = (EditText)v.findViewById(R.id.include_owners_name);
            ownerPhoneInput = (EditText)v.findViewById(R.id.include_owners_phone);

            ownerName = ownerNameInput.getText().toString();
            ownerPhone = ownerPhoneInput.getText().toString();

            if(ownerViews.size() <= 1){
                if(TextUtils.isEmpty(ownerName)) {
                    showDialog("请填写业主姓名","确定",null,null);
                    return false;
                }else if(TextUtils.isEmpty(ownerPhone)){
                    showDialog("请填写业主号码","确定",null,null);
                    return false;
                }
            }

            // A row with only one of name or phone is rejected. A row with both empty is skipped and
            // adds nothing.
            if(StringUtil.isBlank(ownerName) && StringUtil.isBlank(ownerPhone)){
                continue;
            }
            if(!StringUtil.isBlank(ownerName) && StringUtil.isBlank(ownerPhone) || StringUtil.isBlank(ownerName) && !StringUtil.isBlank(ownerPhone)){
                showDialog("备选业主信息不完整","确定",null,null);
                return false;
            }

            // Each number in the joined buffer is matched whole, so only a repeat of an earlier
            // number is rejected.
            if(!StringUtil.isBlank(ownerPhone) && ("," + ownerPhones.toString()).contains("," + ownerPhone + ",")){
                showDialog("备选手机不合格");
                return false;
            }

            if(index == 0){
                ownerNames.append(ownerName).append(",");
                ownerPhones.append(ownerPhone).append(",");
            }else {
                ownerNames.append(ownerName).append(",");
                ownerPhones.append(ownerPhone).append(",");
            }
            index++;
        }

        // Removes the trailing comma; for example, "A,B," becomes "A,B". If every row was skipped,
        // the buffers stay empty.
        if(ownerNames.length() > 1){
            ownerNames.deleteCharAt(ownerNames.length()-1);
        }
        if(ownerPhones.length() > 1){
            ownerPhones.deleteCharAt(ownerPhones.length()-1);
        }
        return true;
    }

    /**
     * Inflated once by showTipPopup and then reused.
     */
    private View popupView;

    /**
     * The first call inflates the view and sets the tip. Each call toggles: dismiss if showing,
     * otherwise build a new popup and show it. A tip passed after the first call is not used.
     */
    public final void showTipPopup(String tip) {
        if (popupView == null) {
            popupView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popview, null);
            TextView textView = (TextView) popupView.findViewById(R.id.bean_tip);
            textView.setText(tip);
            if(popupView != null){
                popupView.findViewById(R.id.bean_close_btn).setOnClickListener(popupClickListener);
                popupView.findViewById(R.id.bean_tip).setOnClickListener(popupClickListener);
            }
        }
        if (agentPopup != null && agentPopup.isShowing()) {
            agentPopup.dismiss();
        } else {
            // A new PopupWindow is built each time the popup is shown, replacing agentPopup.
            agentPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            agentPopup.setOutsideTouchable(false);
            agentPopup.setFocusable(true);
            Drawable drawable = getActivity().getResources().getDrawable(2131492881);
            agentPopup.setBackgroundDrawable(drawable);
            agentPopup.setAnimationStyle(2131230842);
            // anchorLayout must be non-null and attached for the popup to be shown.
            agentPopup.showAtLocation(anchorLayout, Gravity.CENTER,0,0);
        }
    }

    public View contentView;

    /**
     * Created with the fragment; handles clicks on the popup's close button and its tip text.
     */
    public View.OnClickListener popupClickListener = new PublishSaleSecondClickListener(this);

}
