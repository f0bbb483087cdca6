/*
 * Binds the points layout to MyPointsFragment's fields and connects its four clickable rows, then
 * runs initViews once the view exists. The notifier registered in onCreate is fired from
 * onViewCreated, which calls onViewChanged. There the five view fields are looked up and click
 * listeners holding this fragment are set on the withdraw, withdraw-record, bank-card and
 * points-detail rows. initViews is called last so it sees the bound fields.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.infobar.InfoBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BankCardBindingClickListener;
import unnamed.IntegralDetailsClickListener;
import unnamed.WithdrawCashClickListener;
import unnamed.WithdrawDetailsClickListener;

public final class MyPointsFragment_ extends MyPointsFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration below attach to it; the old
        // notifier is restored afterwards so other components are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangedListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Gives null outside the window between onCreateView and onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching, because the fragment manager adds the view to the
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_my_points, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerViewChangedListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on each view creation, so the fields and row listeners are rebound to
        // the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cashRecordValueText = ((TextView) hasViews.findViewById(R.id.cash_record_value));
        pointsInfoBar = ((InfoBarView) hasViews.findViewById(R.id.totalintergal_rl));
        bankCardStatusText = ((TextView) hasViews.findViewById(R.id.bankcard_binging_tv));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        balanceText = ((TextView) hasViews.findViewById(R.id.totalintergal_count_tv));
        // Each row listener is set only when that row exists in the layout; a missing row is
        // skipped rather than dereferenced.
        View view_bankcard_binging_rl = hasViews.findViewById(R.id.bankcard_binging_rl);
        if (view_bankcard_binging_rl != null) {
            view_bankcard_binging_rl.setOnClickListener(new BankCardBindingClickListener(this));
        }
        View view_withdraw_carsh_details_rl = hasViews.findViewById(R.id.withdraw_carsh_details_rl);
        if (view_withdraw_carsh_details_rl != null) {
            view_withdraw_carsh_details_rl.setOnClickListener(new WithdrawDetailsClickListener(this));
        }
        View view_withdraw_cash_rl = hasViews.findViewById(R.id.withdraw_cash_rl);
        if (view_withdraw_cash_rl != null) {
            view_withdraw_cash_rl.setOnClickListener(new WithdrawCashClickListener(this));
        }
        View view_integral_details_rl = hasViews.findViewById(R.id.integral_details_rl);
        if (view_integral_details_rl != null) {
            view_integral_details_rl.setOnClickListener(new IntegralDetailsClickListener(this));
        }
        // Called last so initViews can use every bound field; each call loads points and registers
        // for events.
        initViews();
    }

}
