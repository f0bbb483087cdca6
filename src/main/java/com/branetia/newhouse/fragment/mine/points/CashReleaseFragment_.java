/*
 * Binds the withdrawal screen, copies its arguments into fields and fills in the bank and balance
 * details. onCreate reads the arguments and runs the superclass creation with this instance's
 * notifier current, which registers the fragment. onViewCreated fires onViewChanged. That method
 * finds the views, wires the submit button and title bar, and writes the values. Then, when a
 * stored flag reads true, it opens a guide screen and calls disableBoolean on the same flag.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ActivityLauncher;
import unnamed.CashReleaseSubmitClickListener;
import unnamed.PrefsHelper;
import unnamed.StringUtil;

public final class CashReleaseFragment_ extends CashReleaseFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        // Null before the view exists and after onDestroyView.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("bankNumber")) {
                bankNumber = args_.getString("bankNumber");
            }
            if (args_.containsKey("promptMessage")) {
                promptMessage = args_.getString("promptMessage");
            }
            // The balance is read from the key "blance"; if the arguments lack that key, balance
            // stays 0.
            if (args_.containsKey("blance")) {
                balance = args_.getDouble("blance");
            }
            if (args_.containsKey("bankName")) {
                bankName = args_.getString("bankName");
            }
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cash_release, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        promptView = ((TextView) hasViews.findViewById(R.id.tv_integral_push));
        bankNameView = ((TextView) hasViews.findViewById(R.id.tv_bank_name));
        bankNumberView = ((TextView) hasViews.findViewById(R.id.tv_bank_number));
        balanceView = ((TextView) hasViews.findViewById(R.id.tv_don_money));
        amountInput = ((EditText) hasViews.findViewById(R.id.et_exchange_money));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        hintView = ((TextView) hasViews.findViewById(R.id.tv_bank_hint));
        {
            View view = hasViews.findViewById(R.id.btn_cash_relese_sub);
            if (view != null) {
                // Attached only when the layout has the button, while the views above are assigned
                // even if a lookup returns null.
                view.setOnClickListener(new CashReleaseSubmitClickListener(this));
            }
        }
        titleView.setTitleOnClikListener(titleClickListener);

        // Only a positive balance is formatted. Zero, a negative value or a missing argument shows
        // the literal "0".
        if (balance > 0) {
            balanceView.setText(StringUtil.formatNumber(balance));
        }else {
            balanceView.setText("0");
        }
        // When isBlank reports a value as blank, its view keeps the text it had from the layout.
        if (!StringUtil.isBlank(bankNumber)) {
            bankNumberView.setText(StringUtil.formatWithSpaces(bankNumber));
        }
        if (!StringUtil.isBlank(bankName)) {
            bankNameView.setText(bankName);
        }

        if (!StringUtil.isBlank(promptMessage)) {
            promptView.setText(promptMessage);
        }
        // Cleared on every binding, whatever the arguments hold.
        hintView.setText(""); // 使用默认值

        //首次操作流程 点击提现后显示提现的操作流程
        PrefsHelper prefsHelper = ((LFActivity)getActivity()).getPerf();
        // The guide opens only when getBoolean returns true for this key, and disableBoolean is
        // then called with the same key.
        if (prefsHelper.getBoolean(2131099695)) {
            ActivityLauncher.openNoviceGuide(getActivity(), 2130903071);
            // Build.VERSION.SDK is a string and is parsed here. The zoom transition is requested
            // only on API levels above 5, right after openNoviceGuide.
            if (Integer.valueOf(Build.VERSION.SDK) > 5) {
                getActivity().overridePendingTransition(
                        R.anim.zoom_enter,R.anim.zoom_exit);
            }
            prefsHelper.disableBoolean(2131099695);
        }
    }
}
