/*
 * Binds the verification-code screen's views and restores its resend countdown after a restart.
 * onCreate makes this instance's notifier current while the superclass is created, registers the
 * fragment with it, then puts the previous notifier back. onViewCreated fires that notifier, which
 * calls onViewChanged. onViewChanged looks up views through findViewById, reading from the
 * rootView that onCreateView keeps and onDestroyView clears. It wires the submit button, then uses
 * the activity's preferences to work out how many seconds of the send-code limit remain, and
 * either enables resending or resumes the countdown.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.content.Context;
import android.content.SharedPreferences;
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

import unnamed.BankBingSubmitClickListener;

public final class BankCardBingingProvingFragment_ extends BankCardBingingProvingFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so lookups outside
        // that window give null rather than a stale view.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The superclass view takes precedence, and this layout is inflated only when it
            // returns null; attachToRoot is false because the fragment manager adds the view to
            // the container itself.
            rootView = inflater.inflate(R.layout.fragment_bingingproving_layout, container, false);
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
        countdownView = ((TextView) hasViews.findViewById(R.id.countdown_view));
        sendCodeButton = ((CircularProgressButton) hasViews.findViewById(R.id.btn_send_msg));
        verifyCodeInput = ((EditText) hasViews.findViewById(R.id.input_verify_code));
        {
            View view = hasViews.findViewById(R.id.btn_submit);
            if (view != null) {
                // The listener is attached only when the layout has the button, but the three
                // fields above are assigned even when a lookup returns null.
                view.setOnClickListener(new BankBingSubmitClickListener(this));
            }
        }
        // if countdown is finished,the activity is restart ,we handle it.
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        // Both values default to 0 when absent. With no stored limit, authLimit is 0 and any
        // non-negative time difference ends the countdown.
        float authLimit = prefs.getFloat("key_for_auth_limit", 0);
        long lastTime = prefs.getLong("key_for_last_time", 0);
        long current = System.currentTimeMillis();//获取当前时间的毫秒数
        long timeDiffence = current - lastTime; //两个时间相减
        if (timeDiffence >= (authLimit * 1000))   // 两个时间差大于发送验证码时间限制
        {
            remainingSeconds = 0;
        } else {
            // The limit is in seconds and the times are in milliseconds. Example: a 60-second
            // limit with the last send 20500 ms ago gives 20500 / 1000 = 20 by long division, so
            // 60 - 20 = 40 seconds remain.
            remainingSeconds = authLimit - (timeDiffence / 1000);   // 初始化剩余时间
        }
        if (remainingSeconds == 0) {
            countdownView.setVisibility(View.GONE);
            sendCodeButton.setOnClickListener(resendClickListener);
            sendCodeButton.setIdleText(getActivity().getResources().getString(R.string.bingding_bank_send_verifycode));
        } else {
            sendCodeButton.setOnClickListener(null);
            // Progress is always measured against a 60-second window: 45 s remaining gives (60 -
            // 45) / 60 * 100 = 25. A limit over 60 can make it negative, so it is kept within 0 to 100.
            int ratio = (int) ((float) ((float) (60 - remainingSeconds) / (float) 60 * 100));
            sendCodeButton.setProgress(ratio > 100 ? 100 : (ratio < 0 ? 0 : ratio));
            // The label shows whole seconds, because the cast drops any fraction of the remaining
            // value.
            countdownView.setText("" + (int) remainingSeconds);
            // The countdown resumes from the remaining value, and the send button has no click
            // listener while it runs.
            startCountdown(remainingSeconds);
        }
    }
}
