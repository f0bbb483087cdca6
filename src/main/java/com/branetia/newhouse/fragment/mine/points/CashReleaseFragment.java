/*
 * Declares the withdrawal screen's views, its arguments (bank number, bank name, balance and
 * prompt message) and the title-bar listener. The subclass fills in the arguments and views and
 * puts the values on screen. The public fields can be reached from outside the fragment.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.CashReleaseTitleClickListener;

@EFragment(R.layout.fragment_cash_release)
public class CashReleaseFragment extends LFFragment {

    @ViewById(R.id.title_view)
    TopTitleView titleView;

    @ViewById(R.id.tv_bank_name)
    public TextView bankNameView;
    @ViewById(R.id.tv_bank_hint)
    public TextView hintView;
    @ViewById(R.id.tv_bank_number)
    public TextView bankNumberView;
    @ViewById(R.id.tv_don_money)
    public TextView balanceView;
    @ViewById(R.id.et_exchange_money)
    public EditText amountInput;
    @ViewById(R.id.tv_integral_push)
    TextView promptView;

    @FragmentArg
    public String bankNumber;

    @FragmentArg
    String bankName;

    /**
     * Stays 0 when no argument supplies it, and the subclass then shows "0".
     */
    @FragmentArg
    double balance;

    @FragmentArg
    String promptMessage;

    TopTitleView.TopTitleOnClikListener titleClickListener = new CashReleaseTitleClickListener(
            this);


}
