/*
 * Drives the step that shows the current phone number and takes a verification code, with a
 * 60-second wait before another code can be requested. startCountdown sets remainingSeconds and
 * runs a CountdownTask every second on a Timer. The static helpers give code that holds this
 * fragment access to the handler, the one-second decrement, the restart and the view refresh.
 * stopCountdown cancels the timer. When the fragment is destroyed with seconds still left, it also
 * saves those seconds and the current time through the same getPerf setters that
 * ChangePhoneNumFragment uses.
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

import unnamed.CountdownTask;
import unnamed.CurrentPhoneNumHandler;
import unnamed.PreUpdateResponseListener;
import unnamed.SendCodeClickListener;

@EFragment(2130903100)
public class CurrentPhoneNumFragment extends LFFragment {

    @ViewById(2131558614)
    public TextView currentPhoneText;

    @ViewById(2131558624)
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
     * The wait length that progress is measured against.
     */
    private final float timeoutSeconds = 60f;
    /**
     * Seconds left before another code can be sent; 0 or less means sending is allowed.
     */
    float remainingSeconds = 0f;

    private Handler countdownHandler = new CurrentPhoneNumHandler(this);
    View.OnClickListener sendClickListener = new SendCodeClickListener(this);
    public OnReceivedDataListener dataListener = new PreUpdateResponseListener(this);

    /**
     * Starts the full 60-second wait again and resets the progress to 0.
     */
    public static void restartCountdown(CurrentPhoneNumFragment fragment) {
        fragment.startCountdown(fragment.timeoutSeconds);
    }

    public static void showToastMessage(CurrentPhoneNumFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    /**
     * 开启倒计时任务，启动定时器来更新界面显示
     */
    final void startCountdown(float second) {
        // A value of 60 or more is clamped to 60 with the progress reset to 0. A smaller value is
        // a resumed wait, so the progress set by the caller stays.
        if (second >= 60) {
            sendCodeButton.setProgress(0);
            remainingSeconds = 60;
        } else {
            remainingSeconds = second;
        }
        // A new Timer is created on each call and any existing one is cancelled first. It ticks
        // immediately, then every second.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(new CountdownTask(this), 0, 1000);
    }

    /**
     * 取消倒计时任务，并将剩余秒数清零
     */
    private void stopCountdown() {
        // The timer is always cancelled; the return below only skips saving.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        // Nothing is saved when no seconds remain.
        if (remainingSeconds <= 0f) {
            return;
        }
        long now = System.currentTimeMillis();
        // The seconds left are stored with the current time so a later view can subtract the time
        // that has passed. For example, 30 s saved and reopened 12 s later gives 18.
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
     * Called once per tick. It skips all work when the fragment is detached from its activity.
     */
    public static void updateCountdownView(CurrentPhoneNumFragment fragment) {
        if (fragment.getActivity() != null) {
            // When the wait has ended, it clamps the count to 0, stops the timer, hides the
            // number, sets the progress to 100 and turns the send click back on.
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
                // Percent of the wait used. For example, 20 s left gives (40/60)*100 = 66 after
                // truncation, and the result is capped at 100.
                int temp = (int) (((fragment.timeoutSeconds - fragment.remainingSeconds) / fragment.timeoutSeconds) * 100);
                temp = ((temp <= 100) ? temp : 100);
                fragment.sendCodeButton.setProgress(temp);
                // The number appears only once fewer than 58 seconds remain.
                if (fragment.remainingSeconds < fragment.timeoutSeconds - 2) {
                    fragment.countdownText.setVisibility(View.VISIBLE);
                    fragment.countdownText.setText((int) fragment.remainingSeconds + "");
                }
            }
        }
    }

    public static Handler getCountdownHandler(CurrentPhoneNumFragment fragment) {
        return fragment.countdownHandler;
    }

    /**
     * Returns the count as it was before subtracting one. For example, 1 returns 1 and leaves 0,
     * which the next view refresh treats as finished.
     */
    public static float decrementRemaining(CurrentPhoneNumFragment fragment) {
        float previous = fragment.remainingSeconds;
        fragment.remainingSeconds = previous - 1;
        return previous;
    }

}
