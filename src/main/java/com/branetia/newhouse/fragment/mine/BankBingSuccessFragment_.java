/*
 * Concrete subclass that does the view and argument binding for BankBingSuccessFragment by hand.
 * During onCreate it installs its own notifier, registers itself as the view listener and restores
 * the "card" argument, in that order. Once the view exists, onViewCreated fires the notifier,
 * which calls onViewChanged: that method looks up the views, attaches the main layout click
 * listener and finally runs setupViews. findViewById searches only the root view this fragment
 * inflated.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MainLayoutClickListener;

public final class BankBingSuccessFragment_ extends BankBingSuccessFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration inside registerViewListener is static, so this notifier is swapped in
        // first to make it land on viewChangedNotifier_. The previous notifier is put back
        // afterwards so that other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view is created and after it is destroyed, so a lookup never
        // reaches a detached view tree.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the parent class supplies no view. Passing false
        // for attachToRoot leaves the adding of the view to the fragment manager.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bankbing_success_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference releases the old view tree, and later lookups then return null.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bankNameTv = (TextView) hasViews.findViewById(R.id.bankbing_bankname_tv);
        cardNumTv = (TextView) hasViews.findViewById(R.id.bankbing_cardnum_tv);
        titleView = (TopTitleView) hasViews.findViewById(R.id.base_addhousesourse_tv_title);
        View viewMainLayout = hasViews.findViewById(R.id.bingingbankcard_main_layout);
        // The click listener is attached only if the layout actually contains this view.
        if (viewMainLayout != null) {
            viewMainLayout.setOnClickListener(new MainLayoutClickListener(this));
        }
        // Runs last, so that setupViews sees every injected view.
        setupViews();
    }

    private void restoreArguments() {
        Bundle args = getArguments();
        // If there are no arguments or no "card" key, bankCardEntity keeps its current value,
        // which is null on a new instance.
        if (args != null) {
            if (args.containsKey("card")) {
                bankCardEntity = ((BankCardEntity) args.getSerializable("card"));
            }
        }
    }
}
