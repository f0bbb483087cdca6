/*
 * Form for binding a bank card. The holder name is prefilled from the session user, the bank is
 * chosen from a bottom dialog listing a fixed set of names, and the user types the card number and
 * ticks the agreement box. On submit the fields are checked in a fixed order. The card is then
 * packed into a "card" bundle and a BankBingRequest is sent; the bundle goes to the success
 * callback and failures go to the error callback. The agreement link opens the user rules in a web
 * view dialog.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.model.mine.BankBingRequest;
import com.branetia.newhouse.model.mine.BankBingResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.SystemUtil;
import com.elvitor.framework.util.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.BottomSelectDialogBuilder;
import unnamed.UserSessionManager;
import unnamed.BankTypeSelectCallback;
import unnamed.BankBindSuccessCallback;
import unnamed.BankBindErrorCallback;

@EFragment(R.layout.fragment_bankcardbing_layout)
public class BankCardBingingFragment extends LFFragment {

    // 银行卡类型
    @ViewById(R.id.bankcard_type_tv)
    public TextView bankTypeTv;

    @ViewById(R.id.openbank_name_et)
    public TextView bankNameEt;

    @ViewById(R.id.custom_agreement_checkButton)
    CheckBox agreementCheckBox;

    @ViewById(R.id.bankcard_num_et)
    public EditText cardNumberEt;

    @ViewById(R.id.opencard_type_ll)
    public LinearLayout bankTypeLayout;
    /**
     * These names are the options shown in the type dialog. The static getter below lets the
     * selection callback read this same array.
     */
    private String[] bankNames = new String[]{"工商银行", "农业银行", "邮政银行", "中国银行", "招商银行"};

    public static String[] getBankNames(BankCardBingingFragment fragment) {
        return fragment.bankNames;
    }

    @AfterViews
    public void setupViews() {
        // Assumes a logged-in session user, because getUser() is dereferenced directly.
        bankNameEt.setText(UserSessionManager.getInstance().getUser().getRealName());
    }

    /**
     * 银行卡类型选择
     */
    @Click(R.id.bankcard_type_tv)
    public void onSelectBankType() {
        SystemUtil.HideSoftInput(getActivity());
        // Rapid repeated taps are ignored, so only one selection dialog opens.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            BottomSelectDialogBuilder dialogBuilder = new BottomSelectDialogBuilder();
            Bundle bundle = new Bundle();
            DialogselectModel dialogselectModel = new DialogselectModel();
            dialogselectModel.setTitleS("卡类型选择");
            dialogselectModel.setDatas(bankNames);
            // The dialog gets its title and options through one serializable "model" argument.
            bundle.putSerializable("model", dialogselectModel);

            dialogBuilder.setArguments(bundle);
            // The chosen bank is reported to BankTypeSelectCallback, which holds this fragment.
            dialogBuilder.setFragmentClass(GeneratedClassUtils.getInstance(DialogListFragment.class)).setCancelable(false).setCallback(new BankTypeSelectCallback(this)).setFragmentManager(getActivity().getSupportFragmentManager()).build().show(1);
        }
    }


    @Click(R.id.bankcard_next_btn)
    public void onSubmitClick() {
        SystemUtil.HideSoftInput(getActivity());
        String name = bankNameEt.getText().toString();
        String bankType = bankTypeTv.getText().toString();
        String cardNumber = cardNumberEt.getText().toString();
        // Only the first failing check shows a toast. For example, with both the name and the card
        // number empty, only the name message appears. The checks test for an exactly empty
        // string, so input made only of spaces passes them.
        if ("".equals(name)) {
            ToastUtil.show(getActivity(), "请输入正确的姓名!");
            return;
        } else if ("".equals(bankType)) {
            ToastUtil.show(getActivity(), "请选择开户银行!");
            return;
        } else if ("".equals(cardNumber)) {
            ToastUtil.show(getActivity(), "请输入正确的银行卡号!");
            return;
        } else if (!agreementCheckBox.isChecked()) {
            ToastUtil.show(getActivity(), "请同意用户协议!");
            return;
        }
        // The card is stored under "card", the same key that BankBingSuccessFragment_ and
        // BankCardBingingProvingFragment read their card from.
        BankCardEntity bankCardEntity = new BankCardEntity();
        bankCardEntity.setName(name);
        bankCardEntity.setBankCardType(bankType);
        bankCardEntity.setCardNumber(cardNumber);
        Bundle bundle = new Bundle();
        bundle.putSerializable("card", bankCardEntity);

        BankBingRequest request = new BankBingRequest(getActivity());
        request.setCityId(UserSessionManager.getInstance().getUser().getCityId());
        request.setRealName(name);
        request.setBankCode(cardNumber);
        // The session user id is narrowed to int by the cast, as in the other bind and unbind
        // requests.
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        request.setBank(bankType);
        // The success callback receives the "card" bundle built above; error handling is separate,
        // in BankBindErrorCallback.
        this.loadData(request, BankBingResponse.class, new BankBindSuccessCallback(this, bundle), new BankBindErrorCallback(this));

    }

    @Click(R.id.user_rule_tv)
    public void onAgreementClick() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.about_userrule));
        // The rules page address is the configured root URL followed by "getUserRule.rest".
        bundle.putString("url", ((MainApplication) getActivity().getApplication()).getNetworkConfig().getRootUrl() + "getUserRule.rest");
        new BottomSelectDialogBuilder().setFragmentClass(GeneratedClassUtils.getInstance(WebviewFragment.class)).setArguments(bundle).setFragmentManager(getActivity().getSupportFragmentManager()).build().show(3);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the activity is still reachable, before the view is torn down.
        SystemUtil.HideSoftInput(getActivity());
        super.onDestroyView();
    }
}
