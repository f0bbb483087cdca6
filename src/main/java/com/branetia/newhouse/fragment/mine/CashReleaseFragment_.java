/*
 * Subclass that reads the bank and balance arguments, binds the form's views and the next button's
 * click, and then runs initViews. onCreate registers it with its own OnViewChangedNotifier and
 * reads the arguments before the parent's onCreate runs. onCreateView keeps the root view that
 * findViewById searches. onViewCreated fires the notifier, which calls onViewChanged.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CashReleaseNextClickListener;

public final class CashReleaseFragment_ extends CashReleaseFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the static register call land on it;
        // restoring the previous one afterward leaves the shared slot as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerListenerAndReadArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null outside the span from onCreateView to onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated here when the parent supplies no view, and left unattached because the
            // framework adds the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_cash_release, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed hierarchy is not held and later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    private void registerListenerAndReadArgs(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bankNameView = (TextView) hasViews.findViewById(R.id.bank_name);
        titleView = (TopTitleView) hasViews.findViewById(R.id.title_view);
        bankNumberView = (TextView) hasViews.findViewById(R.id.bank_number);
        bankTypeView = (TextView) hasViews.findViewById(R.id.bank_type);
        cashInputView = ((EditText) hasViews.findViewById(R.id.cash_release_edt));
        cashSumView = (TextView) hasViews.findViewById(R.id.cash_sum);
        // The click is bound only when the layout has a next view; without one, onNextClick is
        // never reached.
        View nextView = hasViews.findViewById(R.id.next);
        if (nextView != null) {
            nextView.setOnClickListener(new CashReleaseNextClickListener(this));
        }
        // Runs last because it reads every field set above.
        initViews();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Each key matches a field name. A missing key leaves that field as it was, which is
            // null for the strings and 0 for blance on a new instance.
            if (args_.containsKey("bankName")) {
                bankName = args_.getString("bankName");
            }
            if (args_.containsKey("bankNumber")) {
                bankNumber = args_.getString("bankNumber");
            }
            if (args_.containsKey("blance")) {
                blance = args_.getDouble("blance");
            }
        }
    }
}
