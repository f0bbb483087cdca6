/*
 * Binds CurrentPhoneNumFragment's views and restores an unfinished countdown. onCreate routes the
 * listener registration into a private notifier, and onViewCreated fires it. onViewChanged then
 * looks up the views, wires up the next-step click and fills in the logged-in user's mobile
 * number. It sets the input type for the phone input and caps the code at 6 digits. Finally it
 * rebuilds remainingSeconds from the saved seconds and time. With time left the send button stays
 * locked and the timer resumes; otherwise sending is enabled.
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

import unnamed.LoginDataHolder;
import unnamed.NextStepClickListener;

public final class CurrentPhoneNumFragment_
    extends CurrentPhoneNumFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier contentChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The private notifier is in place only during super.onCreate, so that this object's
        // registration is stored there.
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
            // With no view from the superclass, the layout is inflated here and not attached to
            // the container.
            rootView_ = inflater.inflate(2130903100, container, false);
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
        newPhoneInput = ((EditTextWithDeleteButton) hasViews.findViewById(2131558624));
        verifyCodeInput = ((EditTextWithDeleteButton) hasViews.findViewById(2131558618));
        sendCodeButton = ((CircularProgressButton) hasViews.findViewById(2131558620));
        currentPhoneText = ((TextView) hasViews.findViewById(2131558614));
        countdownText = ((TextView) hasViews.findViewById(2131558589));
        View view_nextstep = hasViews.findViewById(2131558625);
        // The next-step listener is set only when the layout has that view.
        if (view_nextstep != null) {
            view_nextstep.setOnClickListener(new NextStepClickListener(this));
        }
        this.currentPhoneText.setText(LoginDataHolder.getCurrent().mobile);
        EditText newPhone = this.newPhoneInput.getEditText();
        newPhone.setTextAppearance(getActivity(), 2131231107);
        // This input has no length filter and takes plain text.
        newPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        this.sendCodeButton.setIndeterminateProgressMode(true);

        EditText verifyCode = this.verifyCodeInput.getEditText();
        verifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        verifyCode.setTextAppearance(getActivity(), 2131231107);
        verifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 按上次保存的倒计时秒数和时间恢复剩余秒数
        float savedSeconds = getPerf().getCountdownSeconds();
        long savedTime = getPerf().getCountdownStartTime();
        long elapsed = System.currentTimeMillis() - savedTime;
        // Nothing is left to resume once the elapsed milliseconds reach the saved seconds times
        // 1000.
        if (elapsed >= 1000.0F * savedSeconds) {
            remainingSeconds = 0f;
        } else {
            // The elapsed time is cut to whole seconds. For example, 50 saved and 4 900 ms elapsed
            // gives 50 - 4 = 46.
            remainingSeconds = savedSeconds - elapsed / 1000L;
        }
        // Only this branch or the next one runs, and both set the button's click and text.
        if (remainingSeconds == 0f) {
            countdownText.setVisibility(View.GONE);
            sendCodeButton.setOnClickListener(sendClickListener);
            sendCodeButton.setIdleText(getActivity().getResources().getString(2131099732));
        } else {
            sendCodeButton.setOnClickListener(null);
            // Progress for the seconds left. For example, 46 gives (14/60)*100 = 23 after
            // truncation.
            int temp = (int) (((60f - remainingSeconds) / 60f) * 100);
            temp = ((temp > 100) ? 100 : temp);
            sendCodeButton.setProgress(temp);
            countdownText.setText((int) remainingSeconds + "");
            // Below 60, startCountdown leaves this progress in place and restarts the timer from
            // the value left.
            startCountdown(remainingSeconds);
        }
    }

}
