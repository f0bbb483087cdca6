/*
 * Concrete subclass that does the view binding for BankCardBingingFragment by hand. onCreate
 * registers this instance on its own notifier; this fragment takes no arguments, so nothing is
 * restored there. After onViewCreated fires the notifier, onViewChanged looks up the form views
 * and attaches click listeners to the next button, the rules link and the bank type field, each
 * only when that view is found. Then it calls setupViews, which prefills the name.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BankBingNextClickListener;
import unnamed.UserRuleClickListener;
import unnamed.BankTypeClickListener;

public final class BankCardBingingFragment_ extends BankCardBingingFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the static registration below land on
        // viewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no view tree is held, that is before onCreateView or after
        // onDestroyView.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the parent class returns no view, and it is not
        // attached to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bankcardbing_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent teardown, so any later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        // This only registers the listener; unlike the success fragment, no arguments are read
        // here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bankTypeTv = (TextView) hasViews.findViewById(R.id.bankcard_type_tv);
        // The name field is bound as a TextView to match the type of the field it is assigned to.
        bankNameEt = (TextView) hasViews.findViewById(R.id.openbank_name_et);
        agreementCheckBox = (CheckBox) hasViews.findViewById(R.id.custom_agreement_checkButton);
        cardNumberEt = (EditText) hasViews.findViewById(R.id.bankcard_num_et);
        bankTypeLayout = (LinearLayout) hasViews.findViewById(R.id.opencard_type_ll);
        View viewBankNext = hasViews.findViewById(R.id.bankcard_next_btn);
        if (viewBankNext != null) {
            viewBankNext.setOnClickListener(new BankBingNextClickListener(this));
        }
        View viewRule = hasViews.findViewById(R.id.user_rule_tv);
        if (viewRule != null) {
            viewRule.setOnClickListener(new UserRuleClickListener(this));
        }
        // The type field is both injected above and made clickable here, so tapping it opens the
        // bank selection dialog.
        if (bankTypeTv != null) {
            bankTypeTv.setOnClickListener(new BankTypeClickListener(this));
        }
        // Called after all lookups, so the session name is written into a view that is already
        // bound.
        setupViews();
    }
}
