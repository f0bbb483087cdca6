/*
 * Shows the bank card that was just bound and can send an unbind request for it. The card comes
 * from the "card" fragment argument; setupViews fills the bank name and the formatted card number
 * only when that card is present, and it always attaches the title bar listener. unbindBank builds
 * its request from the session user and the card number, then hands the result to
 * UnbindBankCallback. The two static helpers let callback objects outside this class show messages
 * through this fragment.
 */
package com.branetia.newhouse.fragment.mine;

import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.mine.UnbindBankRequest;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.StringUtils;
import unnamed.UserSessionManager;
import unnamed.TitleClickListener;
import unnamed.UnbindBankCallback;

@EFragment(R.layout.fragment_bankbing_success_layout)
public class BankBingSuccessFragment extends LFFragment {

    @ViewById(R.id.base_addhousesourse_tv_title)
    TopTitleView titleView;
    @ViewById(R.id.bankbing_bankname_tv)
    public TextView bankNameTv;
    @ViewById(R.id.bankbing_cardnum_tv)
    public TextView cardNumTv;

    /**
     * Filled from the "card" argument by the subclass's restoreArguments during onCreate, before
     * any view is bound; stays null when that argument is absent.
     */
    @FragmentArg
    BankCardEntity bankCardEntity;

    private TopTitleView.TopTitleOnClikListener titleClickListener = new TitleClickListener(this);

    @AfterViews
    public void setupViews() {
        // Without a card the two text views keep their layout text, but the title listener below
        // is still attached.
        if (null != bankCardEntity) {
            bankNameTv.setText(bankCardEntity.getName());
            cardNumTv.setText(StringUtils.formatCardNumber(bankCardEntity.getCardNumber()));
        }
        titleView.setTitleOnClikListener(titleClickListener);
    }

    @Click(R.id.bingingbankcard_main_layout)
    public void onActionClick() {
    }


    //发送解绑请求
    public void unbindBank() {
        // The session user id is narrowed to int by the cast, and the card number is sent as the
        // bank code.
        UnbindBankRequest request = new UnbindBankRequest(getBackOpActivity());
        request.userId = (int) UserSessionManager.getInstance().getUser().getUserId();
        request.bankCode = bankCardEntity.getCardNumber();
        this.loadData(request, LFBaseResponse.class, new UnbindBankCallback(this));
    }

    /**
     * Static forwarders so that callback objects built with this fragment can reach showToast and
     * showInfo, which this class gets from LFBaseFragment's hierarchy rather than defining itself.
     */
    public static void showToastMessage(BankBingSuccessFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showInfoMessage(BankBingSuccessFragment fragment, String message) {
        fragment.showInfo(message);
    }


}
