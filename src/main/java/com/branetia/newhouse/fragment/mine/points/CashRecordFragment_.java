/*
 * Binds the exchange-record screen's views and reads its money argument. onCreate reads the
 * argument and runs the superclass creation while this instance's notifier is current, so the
 * fragment registers for the view callback. onViewCreated then fires onViewChanged, which finds
 * the views, shows the money value, starts loading records and posts a task to the refresh layout.
 * initViews is overridden to post its work to a main-thread handler. callSuperInitViews lets that
 * work reach the superclass version through superInitViews.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CashRecordFragmentRunnable;
import unnamed.CashRecordShowRefreshRunnable;

public final class CashRecordFragment_ extends CashRecordFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so every task posted here runs on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * Static entry that reaches the superclass initViews through superInitViews; calling initViews
     * on this class would only post another task.
     */
    public static void callSuperInitViews(CashRecordFragment_ fragment) {
        fragment.superInitViews();
    }

    @Override
    public final View findViewById(int id) {
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("money")) {
                // Read before super.onCreate. Without the key, money keeps its current value.
                money = args_.getInt("money");
            }
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cash_record, container, false);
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
        listView = ((BottomRefreshListView) hasViews.findViewById(R.id.brl_cash_record_notes));
        moneyView = ((TextView) hasViews.findViewById(R.id.tv_money_number));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.srl_cash_record));
        titleView.setTitleOnClikListener(titleClickListener);
        initViews();
        // initViews only posts its work, so the adapter and refresh listener are set up after this
        // method returns, later than the loadRecords call below.
        moneyView.setText(String.valueOf(money));
        loadRecords();
        // View.post queues the task on the view's message queue, so it runs after this method
        // returns; the task receives this fragment.
        refreshLayout.post(new CashRecordShowRefreshRunnable(this));
    }

    @Override
    public final void initViews() {
        handler_.post(new CashRecordFragmentRunnable(this));
    }

    private void superInitViews() {
        super.initViews();
    }
}
