/*
 * Runs the verification-code step of binding a bank card, with a resend countdown. Replies arrive
 * in onReceivedData: a successful code request starts a 60-second countdown, and any other reply
 * is read as a LoginResponse and checked for two statuses. The countdown uses a Timer that runs
 * VerifyCodeTimerTask every second. updateCountdown redraws the progress button from
 * remainingSeconds and re-arms the resend listener at zero, while decrementRemaining lowers that
 * shared field. onDestroyView stops a running timer and stores the seconds left, with a timestamp,
 * in the activity's preferences.
 */
package com.branetia.newhouse.fragment.mine.points;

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
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.login.LoginResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

import java.util.Timer;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.BankCardProvingHandler;
import unnamed.VerifyCodeClickListener;
import unnamed.VerifyCodeTimerTask;

@EFragment(R.layout.fragment_bingingproving_layout)
public class BankCardBingingProvingFragment extends LFFragment implements
		OnReceivedDataListener {

	@ViewById(2131558586)
	public EditText verifyCodeInput;
	
	@ViewById(2131558589)
	public TextView countdownView;
	
	@ViewById(2131558588)
	public CircularProgressButton sendCodeButton;
	
	/** 保存剩余验证时间的 Key */
	private final String authLimitKey = "key_for_auth_limit";
	/** 保存上次计时时间的 Key */
	private final String lastTimeKey = "key_for_last_time";
	private final int defaultCode = 33;
	/** 总的倒计时秒数 */
	private final float countdownSeconds = 60;
	/** 剩余秒数 */
	float remainingSeconds = 0.0f;
	
	/**
	 * Non-null only while a countdown runs; onDestroyView relies on this to decide whether to save
	 * the remaining time.
	 */
	private Timer countdownTimer;
	
	public int state=NEW_SET;
	
	private static final int NEW_SET=2;
	
	
	public BankCardEntity bankCard;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Requires arguments: with none, getArguments() is null and this throws; a bundle without
		// "card" leaves bankCard null.
		bankCard = (BankCardEntity) getArguments().getSerializable("card");
	}
	
	@Override
	public void onReceivedData(Object result) {
		
		// Every result is cast to LFBaseResponse, so any other type throws ClassCastException.
		LFBaseResponse response= (LFBaseResponse) result;
		
		if(response instanceof GetVerifyCodeResponse) {
			// A refused request shows the server's message and leaves the countdown as it was.
			if(!response.succeeded()) {
				showDialog(response.getMessage());
				return;
			}
			Toast.makeText(getActivity(), "发送验证码成功", Toast.LENGTH_SHORT).show();
			startCountdown(countdownSeconds);
			// Makes the code field focusable and focused, then hides the keyboard.
			verifyCodeInput.setFocusable(true);
			verifyCodeInput.requestFocus();
			CommonUtils.closeKeyBoard(getActivity(), getView());
		}else {
			
			// Every reply that is not a verify-code reply must be a LoginResponse, or this cast
			// throws.
			LoginData responseData= ((LoginResponse)response).data;

			// This check and the next one are independent, so both toasts can appear for the same
			// reply.
			if(response.getStatus()==1100026){
				ToastUtil.show(getActivity(),"验证码输入有误");
				
			}
			// The expiry toast needs all three conditions: a succeeded response, no data and
			// status 1100099.
			if (response.succeeded() && responseData==null ) {
				
				if (response.getStatus() == 1100099) {
					ToastUtil.show(getActivity(),"验证码过期,请重新获取");
				}
			}

		}
	}
	
	View.OnClickListener  resendClickListener  = new VerifyCodeClickListener(this);
	
	/** 开始倒计时 */
	final void startCountdown(float limitedTime) {
		// A value of 60 or more restarts from a full 60 s with the button's progress reset, so
		// both 60 and 90 start at 60. Anything less resumes from that value, so 25 starts at 25.
		if (limitedTime >= countdownSeconds) { // 需要倒数计时
			sendCodeButton.setProgress(0);
			remainingSeconds = countdownSeconds; // 从 60 开始倒计时
		}else {
			remainingSeconds = limitedTime; // 从 limitedTime 继续开始倒计时
		}
		// 使用定时器启动倒计时
		countdownTimer = new Timer();
		// The first tick runs immediately, then every 1000 ms on the Timer's own thread; each call
		// creates a new Timer.
		countdownTimer.schedule(new VerifyCodeTimerTask(this), 0, 1000);
	}
	
	
	/** 定时器回调逻辑 ： 更新剩余验证时间 和 UI 的主要逻辑 */
	public static void updateCountdown( final BankCardBingingProvingFragment fragment) {
		// Skips ticks after the fragment is detached, since getActivity() is needed for resources.
		if (fragment.getActivity() == null) return;
		if (fragment.remainingSeconds <= 0.0f) {
			fragment.remainingSeconds = 0.0f; // 剩余时间置 0
			// 结束定时器
			if (fragment.countdownTimer != null) {
				fragment.countdownTimer.cancel();
			}
			// Nulling the reference stops onDestroyView from cancelling the timer or saving again.
			fragment.countdownTimer = null;
			fragment.remainingSeconds = 0.0f;
			
			// 剩余时间大于 0 时将其持久化
			saveToPreferences(fragment, fragment.remainingSeconds, System.currentTimeMillis());
			
			fragment.countdownView.setVisibility(View.GONE);
			// Full progress, the completed text and the reattached resend listener make the button
			// usable again.
			fragment.sendCodeButton.setProgress(100);
			fragment.sendCodeButton.setCompleteText(fragment.getActivity().getResources().getString(2131099731));
			fragment.sendCodeButton.setOnClickListener(fragment.resendClickListener);
		}else { // 继续倒计时
			
			fragment.sendCodeButton.setIdleText(fragment.getActivity().getResources().getString(2131099731));
			// Removing the listener means clicks do nothing during the countdown.
			fragment.sendCodeButton.setOnClickListener(null);
			// Progress is the share of time used: with 45 s left, 100 × (60 − 45) / 60 = 25,
			// capped at 100.
			int grade = (int) (100 * ((fragment.countdownSeconds - fragment.remainingSeconds) / fragment.countdownSeconds));
			fragment.sendCodeButton.setProgress(grade > 100 ? 100 : grade);
			
			// The number appears only below 58 s: with whole-second steps from 60 it first shows
			// at 57, and it shows the integer part of the value.
			if (fragment.remainingSeconds < fragment.countdownSeconds - 2) {
				fragment.countdownView.setVisibility(View.VISIBLE);
				fragment.countdownView.setText(""+(int)(fragment.remainingSeconds));
			}
		}
	}
	
	
	
	
	private Handler countdownHandler  = new BankCardProvingHandler(this);
	/** 获取 countdownHandler (静态内部类访问的时候有用) */
	public static Handler getCountdownHandler(BankCardBingingProvingFragment fragment) {
		return fragment.countdownHandler;
	}
	
	/** 更新倒计时状态 */
	public static float decrementRemaining(BankCardBingingProvingFragment fragment) {
		// Returns the value from before the subtraction: 10 returns 10 and leaves 9.
		float oldRemainingSeconds = fragment.remainingSeconds;
		fragment.remainingSeconds -= 1.0f;
		return oldRemainingSeconds;
	}
	
	/** 保存状态 */
	private static void saveToPreferences(BankCardBingingProvingFragment fragment, float remaining, long lastTime) {
		// Nothing is written when no time remains, so this call never stores zero or a negative
		// value.
		if (remaining <= 0.0f) return;
		
		float oldTime = (remaining > 0.0f) ? remaining : 0.0f; // 如果停止时剩余时间为 0.0f，则存储 0.0f
		// Uses the hosting activity's private preferences; commit writes synchronously before
		// returning.
		SharedPreferences preferences = fragment.getActivity().getPreferences(fragment.getActivity().MODE_PRIVATE);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putLong(fragment.lastTimeKey, lastTime);
		edit.putFloat(fragment.authLimitKey, oldTime);
		edit.commit();
	}
	
	
	@Override
	public void onDestroyView() {
		CommonUtils.closeKeyBoard(getActivity(), getView());
		// Only a running countdown is saved, together with the current time in milliseconds.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
			saveToPreferences(this, remainingSeconds, System.currentTimeMillis());
		}
		super.onDestroyView();
	}
}
