/*
 * Sets up the bank-card binding form once its view exists. After onViewCreated fires the notifier,
 * onViewChanged binds the five views and attaches listeners to the next-step button, the call-bank
 * entry and the bank selector. It then resets bankList, requests the bank list and shows the
 * stored real name.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.BankListEntity;
import com.branetia.newhouse.model.mine.BankListRequest;
import com.branetia.newhouse.model.mine.BankListResponse;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BankBindClickListener;
import unnamed.BankCardTypeClickListener;
import unnamed.BankHelpClickListener;
import unnamed.BankListResponseListener;
import unnamed.PersonalSummaryStore;

public final class BankCardBingingFragment_
    extends BankCardBingingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The listener is registered on this class's notifier, and the previous notifier is
        // restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null outside the window between onCreateView and onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Fallback inflation when the parent returns no view.
            rootView = inflater.inflate(R.layout.fragment_bankcardbing_layout, container, false);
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
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        agreementCheckBox = ((CheckBox) hasViews.findViewById(R.id.bank_agreement_radioButton));
        bankNameView = ((TextView) hasViews.findViewById(R.id.bank_bank_name));
        selectBankView = ((TextView) hasViews.findViewById(R.id.bank_select_bank_type));
        bankListLayout = ((LinearLayout) hasViews.findViewById(R.id.fragment_bank_list));
        cardNumberInput = ((EditText) hasViews.findViewById(R.id.bank_bank_cardNum_inputValue));
        {
            // The next-step and call-bank entries are optional; a missing view simply gets no
            // listener.
            View view = hasViews.findViewById(R.id.bank_nextStep_btn);
            if (view!= null) {
                view.setOnClickListener(new BankBindClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.bank_call_bank);
            if (view!= null) {
                view.setOnClickListener(new BankHelpClickListener(this));
            }
        }
        // Guarded like the clickable areas above, unlike bankNameView, which is used without a
        // check at the end.
        if (selectBankView!= null) {
            selectBankView.setOnClickListener(new BankCardTypeClickListener(this));
        }
        // Creates a fresh empty list every time the view is created, set before the request goes
        // out. getBankList therefore never returns null while the reply is pending and never
        // returns banks from an earlier view.
        bankList = new ArrayList<BankListEntity>();
        // The reply goes to a BankListResponseListener built with this fragment.
        loadData(new BankListRequest(getActivity()), BankListResponse.class, new BankListResponseListener(this));
        // Shows the real name held by PersonalSummaryStore; the layout must contain bankNameView.
        bankNameView.setText(PersonalSummaryStore.getInstance().realName);
    }

}
