/*
 * Holds the phone-and-code login screen and its 60-second resend countdown. startCountdown sets
 * remainingSeconds and starts a Timer that runs LoginCountdownTask at once and then every second.
 * The static helpers let that task, the handler and the watchers read or decrement the time and
 * refresh the button through updateCountdown. stopCountdown cancels the timer and, if time is
 * left, saves the seconds left and the current time to getPerf() for LoginFragment_ to resume.
 * onAttach requires the host activity to implement LoginCallback.
 */
package com.branetia.newhouse.fragment.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import java.util.Timer;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginCallback;
import unnamed.LoginCountdownTask;
import unnamed.LoginMessageHandler;
import unnamed.LoginInputWatcher;
import unnamed.LoginResponseListener;
import unnamed.LoginSendCodeClickListener;
import unnamed.PhoneInputWatcher;
import unnamed.TextWatcher2;

@EFragment(2130903129)
public class LoginFragment
  extends LFFragment
{
  private static final String TAG = LoginFragment.class.getCanonicalName();
  @ViewById(2131558842)
  public EditTextWithDeleteButton phoneInput;
  @ViewById(2131558843)
  public EditTextWithDeleteButton codeInput;
  @ViewById(2131558844)
  public Button nextButton;
  @ViewById(2131558589)
  public TextView countdownText;
  @ViewById(2131558588)
  public CircularProgressButton submitButton;
  @ViewById(2131558841)
  public ImageView logoImage;
  @ViewById(2131558846)
  View agreementView;
  @ViewById(2131558611)
  public View helpView;
  private Timer countdownTimer;
  private LoginCallback callback;
  private final int resendSeconds = 33;
  private final float totalSeconds = 60.0F;
  /**
   * Package-visible because helpers and LoginFragment_ read and write it; zero means no countdown
   * is running.
   */
  float remainingSeconds = 0.0F;
  Handler uiHandler = new Handler(Looper.getMainLooper());
  View.OnClickListener resendClickListener = new LoginSendCodeClickListener(this);
  private Handler countdownHandler = new LoginMessageHandler(this);
  TextWatcher2 phoneWatcher = new PhoneInputWatcher(this);
  TextWatcher2 codeWatcher = new LoginInputWatcher(this);
  public OnReceivedDataListener dataListener = new LoginResponseListener(this);
  
  // Refreshes the send-code button and countdown label for the current remaining time.
  public static void updateCountdown(LoginFragment paramFragment)
  {
    int maxProgress = 100;
    // Does nothing once the fragment is detached, because getActivity() would then be null.
    if (paramFragment.getActivity() != null)
    {
      // At zero or below, the timer stops, the label hides, progress goes to 100 with the complete
      // text, and the resend listener is restored.
      if (paramFragment.remainingSeconds <= 0.0F)
      {
        paramFragment.remainingSeconds = 0.0F;
        paramFragment.stopCountdown();
        paramFragment.countdownText.setVisibility(View.GONE);
        paramFragment.submitButton.setProgress(100);
        paramFragment.submitButton.setCompleteText(paramFragment.getActivity().getResources().getString(2131099731));
        paramFragment.submitButton.setOnClickListener(paramFragment.resendClickListener);
      }
      else
      {
        paramFragment.submitButton.setIdleText(paramFragment.getActivity().getResources().getString(2131099731));
        // Clicks are disabled for as long as time remains.
        paramFragment.submitButton.setOnClickListener(null);
        // Progress is the elapsed share of 60 seconds: 45 left gives (60-45)/60*100 = 25, and 60
        // left gives 0.
        int progress = (int)((60.0F - paramFragment.remainingSeconds) / 60.0F * 100.0F);
        paramFragment.submitButton.setProgress(progress <= 100 ? progress : maxProgress);
        // At exactly 60 the label is not updated; it shows from 59.x down, truncated, so 44.0
        // shows "44".
        if (paramFragment.remainingSeconds < 60.0F)
        {
          paramFragment.countdownText.setText("" + (int)paramFragment.remainingSeconds);
          paramFragment.countdownText.setVisibility(View.VISIBLE);
        }
      }
    }
  }
  
  public static void showToastFrom(LoginFragment paramFragment, String paramString)
  {
    paramFragment.showToast(paramString);
  }
  
  // Enables the next button only when both phone number and code are filled in.
  public static void updateNextButtonState(LoginFragment paramFragment)
  {
    // Null or empty text in either field disables the button.
    if ((!TextUtils.isEmpty(paramFragment.phoneInput.getEditText().getText())) && (!TextUtils.isEmpty(paramFragment.codeInput.getEditText().getText()))) {
      paramFragment.nextButton.setEnabled(true);
    } else {
      paramFragment.nextButton.setEnabled(false);
    }
  }
  
  public static void showMessageFrom(LoginFragment paramFragment, String paramString)
  {
    paramFragment.showToast(paramString);
  }
  
  public static LoginCallback getCallback(LoginFragment paramFragment)
  {
    return paramFragment.callback;
  }
  
  public static void startFullCountdown(LoginFragment paramFragment)
  {
    paramFragment.startCountdown(60.0F);
  }
  
  public static Handler getCountdownHandler(LoginFragment paramFragment)
  {
    return paramFragment.countdownHandler;
  }
  
  // Returns the remaining seconds before decrementing them by one.
  public static float decrementRemainingSeconds(LoginFragment paramFragment)
  {
    float f = paramFragment.remainingSeconds;
    // Post-decrement: with 5 left this returns 5 and leaves 4.
    paramFragment.remainingSeconds = f - 1.0F;
    return f;
  }
  
  @Override
  public void onAttach(Activity paramActivity)
  {
    // Fails fast on a host without LoginCallback, and stores the callback before super runs.
    if (!(paramActivity instanceof LoginCallback)) {
      throw new RuntimeException("LoginFragment must be attached to LoginCallback Activity");
    }
    this.callback = ((LoginCallback)paramActivity);
    super.onAttach(paramActivity);
  }
  
  @Override
  public void onDestroy()
  {
    // Stops ticks once the fragment is gone and saves any time left for a later instance.
    stopCountdown();
    super.onDestroy();
  }
  
  final void startCountdown(float paramFloat)
  {
    // A value of 60 or more resets the progress to 0 and caps the time, so startCountdown(90)
    // counts from 60; smaller values leave the progress as it is.
    if (paramFloat >= 60.0F)
    {
      this.submitButton.setProgress(0);
      this.remainingSeconds = 60.0F;
    }
    else
    {
      this.remainingSeconds = paramFloat;
    }
    // Each call creates a new Timer and cancels an earlier one first. The first tick runs at
    // once, then one every second.
    if (this.countdownTimer != null)
    {
      this.countdownTimer.cancel();
    }
    this.countdownTimer = new Timer();
    this.countdownTimer.schedule(new LoginCountdownTask(this), 0L, 1000L);
  }
  
  private void stopCountdown()
  {
    float f = 0.0F;
    if (this.countdownTimer != null) {
      this.countdownTimer.cancel();
    }
    this.countdownTimer = null;
    // The value is read before it is zeroed, so the saved amount is the time left at the moment of
    // stopping.
    float remaining = this.remainingSeconds;
    this.remainingSeconds = 0.0F;
    // Nothing is written when no time is left, so any earlier saved values stay in getPerf().
    if (remaining <= 0.0F) {
      return;
    }
    long l = System.currentTimeMillis();
    // Here remaining is always above zero, so f1 equals remaining.
    float f1 = remaining > 0.0F ? remaining : f;
    getPerf().setCountdownSeconds(f1);
    getPerf().setCountdownStartTime(l);
  }
}
