/*
 * Binds ChangePhoneNumFragment's views and restores an unfinished countdown. onCreate routes this
 * object's listener registration into a private notifier, and onViewCreated fires it.
 * onViewChanged then looks up the inputs, the send button and the countdown text, and wires up the
 * confirm click. It limits the new number to 11 characters on a phone keypad and the code to 6
 * digits. Finally it rebuilds remainingSeconds from the seconds and time that stopCountdown last
 * saved. With time left it locks the send button and resumes the timer; otherwise it enables
 * sending.
 */
package com.branetia.newhouse.fragment.mine.myinfo;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ChangePhoneNumConfirmClickListener;

public final class ChangePhoneNumFragment_
    extends ChangePhoneNumFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier contentChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Puts the private notifier in place during super.onCreate so that the registration is
        // stored there, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // The superclass returned no view, so the layout is inflated here without attaching it
            // to the container.
            rootView_ = inflater.inflate(2130903101, container, false);
        }
        return rootView_;
    }

    @Override
    public final void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        countdownText = ((TextView) hasViews.findViewById(2131558589));
        sendCodeButton = ((CircularProgressButton) hasViews.findViewById(2131558620));
        verifyCodeInput = ((EditTextWithDeleteButton) hasViews.findViewById(2131558618));
        newPhoneInput = ((EditTextWithDeleteButton) hasViews.findViewById(2131558614));
        View view_confirm = hasViews.findViewById(2131558630);
        // The confirm listener is set only when the layout has that view.
        if (view_confirm != null) {
            view_confirm.setOnClickListener(new ChangePhoneNumConfirmClickListener(this));
        }

        EditText newPhone = this.newPhoneInput.getEditText();
        // The new phone number is capped at 11 characters and typed on a phone keypad.
        newPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        newPhone.setTextAppearance(getActivity(), 2131231107);
        newPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        this.sendCodeButton.setIndeterminateProgressMode(true);

        EditText verifyCode = this.verifyCodeInput.getEditText();
        // The verification code is capped at 6 characters and typed on a number keypad.
        verifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        verifyCode.setTextAppearance(getActivity(), 2131231107);
        verifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 按上次保存的倒计时秒数和时间恢复剩余秒数
        float savedSeconds = getPerf().getCountdownSeconds();
        long savedTime = getPerf().getCountdownStartTime();
        long elapsed = System.currentTimeMillis() - savedTime;
        // The saved wait is already used up when the elapsed milliseconds reach the saved seconds
        // times 1000, so there is nothing to resume.
        if (elapsed >= 1000.0F * savedSeconds) {
            remainingSeconds = 0f;
        } else {
            // Only whole elapsed seconds are subtracted, because elapsed / 1000L truncates. For
            // example, 45 saved and 10 500 ms elapsed gives 45 - 10 = 35.
            remainingSeconds = savedSeconds - elapsed / 1000L;
        }
        if (remainingSeconds == 0f) {
            countdownText.setVisibility(View.GONE);
            sendCodeButton.setOnClickListener(sendClickListener);
            sendCodeButton.setIdleText(getActivity().getResources().getString(2131099732));
        } else {
            sendCodeButton.setOnClickListener(null);
            // Progress comes from the seconds left. For example, 35 of 60 gives (25/60)*100 =
            // 41.66, which truncates to 41.
            int temp = (int) (((60f - remainingSeconds) / 60f) * 100);
            temp = ((temp > 100) ? 100 : temp);
            sendCodeButton.setProgress(temp);
            countdownText.setText((int) remainingSeconds + "");
            // For a value below 60, startCountdown keeps the progress set above and only restarts
            // the timer.
            startCountdown(remainingSeconds);
        }
    }

}
