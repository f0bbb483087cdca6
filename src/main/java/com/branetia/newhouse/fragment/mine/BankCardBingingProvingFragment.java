/*
 * Second bind step, in which the user requests an SMS verification code and then confirms the
 * binding. A successful code request starts a 60 second countdown on a Timer. The countdown ticks
 * are driven through a handler, and tickCountdown updates the button's progress and the seconds
 * label. While the countdown runs, the send button has no click listener, so no new code can be
 * requested. When the countdown is stopped early, the remaining seconds and the time are saved to
 * the activity's preferences. setupViews reloads them, so reopening the screen resumes the wait.
 * The finish button sends a BankBingRequest for the card passed in the "card" argument.
 */
package com.branetia.newhouse.fragment.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dd.CircularProgressButton;
import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.UserModel;
import com.branetia.newhouse.model.login.GetVerifyCodeRequest;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.branetia.newhouse.model.login.LoginResponse;
import com.branetia.newhouse.model.mine.BankBingRequest;
import com.branetia.newhouse.model.mine.BankBingResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.SystemUtil;
import com.elvitor.framework.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.CountdownHandler;
import unnamed.SendCodeClickListener;
import unnamed.BindSuccessCallback;
import unnamed.BindErrorCallback;
import unnamed.CountdownTimerTask;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_bingingproving_layout)
public class BankCardBingingProvingFragment extends LFFragment implements OnReceivedDataListener {

    /**
     * Together these two keys store a remaining-seconds value and the wall-clock time at which it
     * was saved.
     */
    private final String authLimitKey = "key_for_auth_limit";
    private final String lastTimeKey = "key_for_last_time";
    private final int maxCountdown = 33;
    /**
     * The full countdown length in seconds. It is the upper clamp in startCountdown and the
     * denominator of the progress percentage.
     */
    private final float countdownLimit = 60.0f;
    private Timer countdownTimer;
    /**
     * Zero means idle, with sending allowed. A positive value is the number of seconds left before
     * another code can be requested.
     */
    private float remainingSeconds = 0.0f;
    private Handler countdownHandler = new CountdownHandler(this);
    private View.OnClickListener sendCodeListener = new SendCodeClickListener(this);
    public int authState = 2;

    @ViewById(R.id.bankcard_bing_validate_et)
    public EditText validateEt;

    @ViewById(R.id.send_validate_btn)
    public CircularProgressButton sendCodeButton;

    @ViewById(R.id.send_validate_second_txt)
    public TextView countdownTv;
    /**
     * Read from the "card" argument in onCreate and used only to build the bind request.
     */
    BankCardEntity bankCardEntity;

    public static void runTick(BankCardBingingProvingFragment fragment) {
        fragment.tickCountdown();
    }

    public static Handler getCountdownHandler(BankCardBingingProvingFragment fragment) {
        return fragment.countdownHandler;
    }

    // 返回递减前的剩余秒数
    public static float decrementRemainingSeconds(BankCardBingingProvingFragment fragment) {
        // For example, at 1.0 this returns 1.0 and leaves 0.0 stored, which tickCountdown treats
        // as finished.
        float previous = fragment.remainingSeconds;
        fragment.remainingSeconds = previous - 1.0f;
        return previous;
    }

    @AfterViews
    public void setupViews() {
        // The saved countdown must be loaded first, so that updateSendButton picks either the idle
        // state or a resumed countdown.
        loadSavedCountdown();
        updateSendButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires the fragment to be created with arguments; without them getArguments() is
        // null here.
        bankCardEntity = (BankCardEntity) getArguments().getSerializable("card");
    }

    private void updateSendButton() {
        // The exact zero comparison works because loadSavedCountdown stores exactly 0 once the
        // saved wait has elapsed.
        if (remainingSeconds == 0) {
            countdownTv.setVisibility(View.GONE);
            sendCodeButton.setOnClickListener(sendCodeListener);
            sendCodeButton.setIdleText(getActivity().getResources().getString(R.string.get_auth_code));
        } else {
            sendCodeButton.setOnClickListener(null);
            // For example, with 45 seconds left, (60 - 45) / 60 * 100 gives 25 percent. The cap at
            // 100 covers values above 60, which would otherwise make the progress negative.
            int progress = (int) ((countdownLimit - remainingSeconds) / countdownLimit * 100);
            sendCodeButton.setProgress(progress <= 100 ? progress : 100);
            countdownTv.setText((int) remainingSeconds + "");
            startCountdown(remainingSeconds);
        }
    }

    private void tickCountdown() {
        // Ticks that arrive after the fragment is detached are ignored, because the activity is
        // needed for the resources.
        if (getActivity() != null) {
            if (remainingSeconds <= 0) {
                // Clamping to 0 before stopCountdown makes saveCountdown return early, so a
                // finished countdown stores nothing.
                remainingSeconds = 0;
                stopCountdown();

                countdownTv.setVisibility(View.GONE);
                sendCodeButton.setProgress(100);
                sendCodeButton.setCompleteText(getActivity().getResources().getString(R.string.get_auth_again));
                sendCodeButton.setOnClickListener(sendCodeListener);
            } else {
                sendCodeButton.setIdleText(getActivity().getResources().getString(R.string.get_auth_again));
                sendCodeButton.setOnClickListener(null);
                int progress = (int) ((countdownLimit - remainingSeconds) / countdownLimit * 100);
                sendCodeButton.setProgress(progress <= 100 ? progress : 100);
                // The label stays hidden while 58 or more seconds remain. On a fresh 60 second
                // start the number therefore first appears at 57.
                if (remainingSeconds < countdownLimit - 2) {
                    countdownTv.setVisibility(View.VISIBLE);
                    countdownTv.setText((int) remainingSeconds + "");
                }
            }
        }
    }

    private void startCountdown(float countdown) {
        // A value of 60 or more is clamped to 60 and the progress is reset to 0. A smaller value
        // resumes from where it stands.
        if (countdown >= countdownLimit) {
            sendCodeButton.setProgress(0);
            remainingSeconds = countdownLimit;
        } else remainingSeconds = countdown;
        countdownTimer = new Timer();
        TimerTask timerTask = new CountdownTimerTask(this);
        // Runs CountdownTimerTask immediately and then once a second on the Timer's own thread.
        countdownTimer.schedule(timerTask, 0, 1000);
    }

    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        // Saving happens before zeroing, so a countdown that is interrupted, for example when the
        // view is destroyed, persists its remaining time.
        saveCountdown();
        remainingSeconds = 0;
    }

    private void loadSavedCountdown() {
        SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
        float limitSeconds = pref.getFloat(authLimitKey, 0);
        long lastTime = pref.getLong(lastTimeKey, 0);

        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastTime;
        // For example, 40 seconds saved and the screen reopened 15.5 seconds later gives an
        // interval of 15500, which is less than 40000. The remaining time is then 40 - 15 = 25,
        // because the long division truncates. With no saved values both defaults are 0, so the
        // interval is at least 0 and the fragment starts idle.
        if (interval >= limitSeconds * 1000)
            remainingSeconds = 0;
        else
            remainingSeconds = limitSeconds - interval / 1000;
    }

    private void saveCountdown() {
        // Writes nothing when idle, which leaves any earlier entries in place.
        if (remainingSeconds <= 0) return;

        long currentTime = System.currentTimeMillis();
        float limit = remainingSeconds > 0 ? remainingSeconds : 0;

        SharedPreferences.Editor editor = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
        editor.putLong(lastTimeKey, currentTime);
        editor.putFloat(authLimitKey, limit);
        // commit writes synchronously, so the values are stored before the view teardown goes on.
        editor.commit();
    }

    public void requestVerifyCode() {
        GetVerifyCodeRequest request = new GetVerifyCodeRequest(getActivity());
        request.setMobile("12313412");
        // The response comes back through onReceivedData, because this fragment is passed as the
        // listener.
        loadData(request, GetVerifyCodeResponse.class, this);
    }

    @Override
    public void onReceivedData(Object object) {
        handleResponse((LFBaseResponse) object);
    }

    public void handleResponse(LFBaseResponse response) {
        // A code-request response starts a fresh 60 s countdown and moves focus to the code input,
        // or, when the request was refused, shows the server's message.
        if (response instanceof GetVerifyCodeResponse) {
            if (!response.succeeded()) {
                showDialog(response.getMessage());
                return;
            }
            Toast.makeText(getActivity(), "发送验证码成功", Toast.LENGTH_SHORT).show();
            // 60 equals countdownLimit, so the countdown starts from a full wait with the progress
            // reset to 0.
            startCountdown(60);
            validateEt.setFocusable(true);
            validateEt.requestFocus();

            SystemUtil.showOrHideSoftInput(getActivity());
            return;
        }
        // Any response that is not a code response is treated as a LoginResponse. Two status codes
        // each get their own toast; the second one also requires a successful response that
        // carries no user data.
        LoginResponse loginResponse = (LoginResponse) response;
        UserModel userModel = loginResponse.data;

        if (response.getStatus() == 1100026) {
            ToastUtil.show(getActivity(), "验证码输入有误");

        }
        if (response.succeeded() && userModel == null && response.getStatus() == 1100099) {
            ToastUtil.show(getActivity(), "验证码过期,请重新获取");

        }

    }

    @Click(R.id.bankcard_finish_btn)
    public void onBindClick() {
        // All values come from the card argument and the session user; the result goes to
        // BindSuccessCallback or BindErrorCallback.
        BankBingRequest request = new BankBingRequest(getActivity());
        request.setCityId(UserSessionManager.getInstance().getUser().getCityId());
        request.setUserId((int) UserSessionManager.getInstance().getUser().getUserId());
        request.setBank(bankCardEntity.getBankCardType());
        request.setBankCode(bankCardEntity.getCardNumber());
        request.setRealName(bankCardEntity.getName());

        this.loadData(request, BankBingResponse.class, new BindSuccessCallback(this), new BindErrorCallback(this));

    }

    @Override
    public void onDestroyView() {
        SystemUtil.HideSoftInput(getActivity());
        // Stopping here cancels the timer and saves the time left, so the next setupViews can
        // resume it.
        stopCountdown();
        super.onDestroyView();
    }
}
