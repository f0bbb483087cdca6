/*
 * Concrete subclass that does the view binding for BankCardBingingProvingFragment by hand.
 * onCreate registers this instance on its own notifier before the parent's onCreate runs, and the
 * parent then reads the "card" argument itself. After the view is created, onViewChanged injects
 * the code field, the send button and the countdown label. It attaches the finish listener only
 * when that button exists, then runs setupViews, which restores any saved countdown.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.FinishClickListener;

public final class BankCardBingingProvingFragment_ extends BankCardBingingProvingFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the static registration land on
        // viewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the parent class returns no view, and it is not
        // attached to the container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bingingproving_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first; the parent's onDestroyView then stops and saves the countdown.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        // Only registers the listener; arguments are read by the parent's onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        validateEt = (EditText) hasViews.findViewById(R.id.bankcard_bing_validate_et);
        sendCodeButton = (CircularProgressButton) hasViews.findViewById(R.id.send_validate_btn);
        countdownTv = (TextView) hasViews.findViewById(R.id.send_validate_second_txt);
        View viewFinish = hasViews.findViewById(R.id.bankcard_finish_btn);
        // The finish button is optional in the layout, and a listener is attached only when it is
        // present.
        if (viewFinish != null) {
            viewFinish.setOnClickListener(new FinishClickListener(this));
        }
        // Called last, so that the countdown restore and button update act on views that are
        // already bound.
        setupViews();
    }
}
