/*
 * Withdrawal form that shows the available balance and bank details passed in as arguments and
 * sends the typed amount to the server. initViews fills the labels. The next button calls
 * onNextClick, which sends a CashReleaseRequest through loadData only when the field is not blank.
 * The reply reaches onReleaseResponse, which shows a dialog on success and on failure.
 */
package com.branetia.newhouse.fragment.mine;

import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.CashReleaseRequest;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.CashReleaseDialogListener;
import unnamed.CashReleaseErrorCallback;
import unnamed.CashReleaseSuccessCallback;
import unnamed.CashReleaseTitleListener;
import unnamed.StringUtils;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_cash_release)
public class CashReleaseFragment extends LFFragment {

    @ViewById(R.id.title_view)//标题
    TopTitleView titleView;
    @FragmentArg
    String bankName;
    @FragmentArg
    String bankNumber;
    /**
     * Available balance; the field keeps this spelling because its name is the argument key
     * "blance" read by readArguments.
     */
    @FragmentArg
    double blance;
    @ViewById(R.id.bank_name)//银行名称
    public TextView bankNameView;

    @ViewById(R.id.bank_number)
    public TextView bankNumberView;

    @ViewById(R.id.bank_type)
    public TextView bankTypeView;

    @ViewById(R.id.cash_sum)//可提现金额
    public TextView cashSumView;
    @ViewById(R.id.cash_release_edt)//提现金额
    public EditText cashInputView;

    private TopTitleView.TopTitleOnClikListener titleClickListener = new CashReleaseTitleListener(
            this);

    @AfterViews
    public void initViews() {
        titleView.setTitleOnClikListener(titleClickListener);
        // Zero and negative balances both display as the literal 0 without going through
        // formatAmount.
        if (blance > 0) {
            cashSumView.setText(StringUtils.formatAmount(blance));
        } else {
            cashSumView.setText("0");
        }

        // With no bank number the label keeps the text the layout gives it; the same holds for the
        // bank name below.
        if (!StringUtils.isEmpty(bankNumber)) {
            bankNumberView.setText(StringUtils.formatBankNumber(bankNumber));
        }
        if (!StringUtils.isEmpty(bankName)) {
            bankNameView.setText(bankName);
        }
        // The bank type label is always cleared.
        bankTypeView.setText("");

    }


    @Click(R.id.next)
    public void onNextClick() {

        String cashSum = cashInputView.getText().toString().trim();
        // Blank or whitespace-only input does nothing and shows no message.
        if (!StringUtils.isEmpty(cashSum)) {
            submitCashRelease();
        }
    }

    void submitCashRelease() {
        CashReleaseRequest request = new CashReleaseRequest(getActivity());
        request.userId = (int) UserSessionManager.getInstance().getUserInfo().getUserId();
        request.bankId = bankNumber;
        // The text is read and trimmed again and sent as a string, with bankId set to the
        // bankNumber argument.
        String payNumString = cashInputView.getText().toString().trim();
        request.payNum = payNumString;

        loadData(request, LFBaseResponse.class,
                new CashReleaseSuccessCallback(this), new CashReleaseErrorCallback(this));
    }

    public void onReleaseResponse(LFBaseResponse response) {
        // response is used directly, so the callback must pass a non-null one. Success shows a
        // fixed notice whose button goes to CashReleaseDialogListener. Failure shows the server's
        // message with no button listener.
        if (response.succeeded()) {
            showDialog("正在处理提现请求!", "确定", null, new CashReleaseDialogListener(this));
        } else {
            showDialog(response.getMessage(), "确定", null, null);

        }
    }


}
