/*
 * Drives the screen for entering a new phone number with a verification code, and runs the
 * 60-second wait before another code can be requested. startCountdown sets remainingSeconds and
 * schedules a ChangePhoneNumCountdownTask every second on a Timer. The static helpers give code
 * that holds this fragment access to the handler, the one-second decrement and the view refresh.
 * When the count reaches zero, stopCountdown cancels the timer. When the fragment is destroyed
 * with seconds still left, it also saves those seconds and the current time through getPerf so a
 * later view can resume the wait.
 */
package com.branetia.newhouse.fragment.mine.myinfo;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import java.util.Timer;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ChangePhoneNumCountdownTask;
import unnamed.ChangePhoneNumGetCodeClickListener;
import unnamed.ChangePhoneNumHandler;
import unnamed.ChangePhoneNumUpdateDataListener;

@EFragment(2130903101)
public class ChangePhoneNumFragment extends LFFragment {

    @ViewById(2131558614)
    public EditTextWithDeleteButton newPhoneInput;

    @ViewById(2131558618)
    public EditTextWithDeleteButton verifyCodeInput;

    @ViewById(2131558620)
    public CircularProgressButton sendCodeButton;

    @ViewById(2131558589)
    public TextView countdownText;

    private Timer countdownTimer;
    private final int requestCode = 33;
    /**
     * The full length of the wait; the progress percent is measured against it.
     */
    private final float timeoutSeconds = 60f;
    /**
     * Seconds left in the wait, where 0 or less means a code can be requested. Only
     * startCountdown, decrementRemaining, stopCountdown and updateCountdownView change it.
     */
    float remainingSeconds = 0f;

    private Handler countdownHandler = new ChangePhoneNumHandler(this);
    View.OnClickListener sendClickListener = new ChangePhoneNumGetCodeClickListener(this);
    public OnReceivedDataListener dataListener = new ChangePhoneNumUpdateDataListener(this);

    /**
     * 开启倒计时任务，启动定时器来更新界面显示
     */
    final void startCountdown(float second) {
        // A value of 60 or more is clamped to 60 and resets the button's progress to 0 for a fresh
        // run. A smaller value resumes a saved wait and leaves the progress as the caller set it.
        if (second >= 60) {
            sendCodeButton.setProgress(0);
            remainingSeconds = 60;
        } else {
            remainingSeconds = second;
        }
        // Each call makes a new Timer and cancels an existing one first. The first tick runs at
        // once, then one every 1000 ms.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(new ChangePhoneNumCountdownTask(this), 0, 1000);
    }

    /**
     * 取消倒计时任务，并将剩余秒数清零
     */
    private void stopCountdown() {
        // The timer is always cancelled; the early return below only skips saving.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        // No seconds are left, so nothing is written and the saved values stay as they were.
        if (remainingSeconds <= 0f) {
            return;
        }
        long now = System.currentTimeMillis();
        // Storing the seconds left together with the current time lets the next view subtract the
        // time that has passed. For example, 45 s saved and reopened 10 s later resumes at 35.
        getPerf().setCountdownSeconds((remainingSeconds > 0) ? remainingSeconds : 0);
        getPerf().setCountdownStartTime(now);
        remainingSeconds = 0f;
    }

    @Override
    public void onDestroy() {
        stopCountdown();
        super.onDestroy();
    }

    /**
     * Meant to be called once per tick. It does nothing once the fragment has no activity.
     */
    public static void updateCountdownView(ChangePhoneNumFragment fragment) {
        if (fragment.getActivity() != null) {
            // When the wait is over, it hides the number, fills the button to 100 and turns the
            // send click back on.
            if (fragment.remainingSeconds <= 0f) {
                fragment.remainingSeconds = 0f;
                fragment.stopCountdown();
                fragment.countdownText.setVisibility(View.GONE);
                fragment.sendCodeButton.setProgress(100);
                fragment.sendCodeButton.setCompleteText(fragment.getActivity().getResources().getString(2131099731));
                fragment.sendCodeButton.setOnClickListener(fragment.sendClickListener);
            } else {
                fragment.sendCodeButton.setIdleText(fragment.getActivity().getResources().getString(2131099731));
                fragment.sendCodeButton.setOnClickListener(null);
                // Progress is the share of the wait already used. For example, 45 s left of 60
                // gives (15/60)*100 = 25.
                int temp = (int) (((fragment.timeoutSeconds - fragment.remainingSeconds) / fragment.timeoutSeconds) *
                        100);
                temp = ((temp <= 100) ? temp : 100);
                fragment.sendCodeButton.setProgress(temp);
                // The number is shown only when fewer than 58 seconds remain.
                if (fragment.remainingSeconds < fragment.timeoutSeconds - 2) {
                    fragment.countdownText.setVisibility(View.VISIBLE);
                    fragment.countdownText.setText((int) fragment.remainingSeconds + "");
                }
            }
        }
    }

    public static void showToastMessage(ChangePhoneNumFragment fragment,String msg) {
        fragment.showToast(msg);
    }

    /**
     * Starts the full 60-second wait again, which also resets the progress to 0.
     */
    public static void restartCountdown(ChangePhoneNumFragment fragment) {
        fragment.startCountdown(fragment.timeoutSeconds);
    }

    public static void showErrorMessage(ChangePhoneNumFragment fragment,String msg) {
        fragment.showToast(msg);
    }

    public static Handler getCountdownHandler(ChangePhoneNumFragment fragment) {
        return fragment.countdownHandler;
    }

    /**
     * Returns the value before subtracting one, so a value of 1 returns 1 and leaves 0.
     */
    public static float decrementRemaining(ChangePhoneNumFragment fragment) {
        float previous = fragment.remainingSeconds;
        fragment.remainingSeconds = previous - 1;
        return previous;
    }

}
