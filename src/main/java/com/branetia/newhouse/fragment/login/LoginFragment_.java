/*
 * Extends LoginFragment to bind its views, set input limits and listeners, and resume a countdown
 * saved by stopCountdown. onCreate makes this fragment's notifier current during super.onCreate
 * and then restores the old one. onViewCreated fires the notifier, which calls onViewChanged.
 * onViewChanged computes the time left from the saved seconds and start time. It then either
 * enables resend or restarts the timer with that time.
 */
package com.branetia.newhouse.fragment.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.CircularProgressButton;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.NetworkConfig;
import unnamed.OpenDebugSettingListener;
import unnamed.OpenWebviewListener;
import unnamed.LoginSubmitListener;
import unnamed.ShowCodeAnimationTask;
import unnamed.ShowLoginAnimationTask;

public final class LoginFragment_
  extends LoginFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier localOnViewChangedNotifier1 = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier1);
  }
  
  @Override
  public final View findViewById(int paramInt)
  {
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(paramInt);
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null) {
      // Falls back to inflating the layout when the superclass returns no view; the fragment
      // manager attaches it.
      this.rootView = paramLayoutInflater.inflate(2130903129, paramViewGroup, false);
    }
    return this.rootView;
  }
  
  @Override
  public final void onDestroyView()
  {
    // Cleared first so findViewById returns null once the view is torn down.
    this.rootView = null;
    super.onDestroyView();
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.viewChangedNotifier.notifyViewChanged(this);
  }
  
  @Override
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.countdownText = ((TextView)paramHasViews.findViewById(2131558589));
    this.helpView = paramHasViews.findViewById(2131558611);
    this.submitButton = ((CircularProgressButton)paramHasViews.findViewById(2131558588));
    this.agreementView = paramHasViews.findViewById(2131558846);
    this.codeInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131558843));
    this.nextButton = ((Button)paramHasViews.findViewById(2131558844));
    this.logoImage = ((ImageView)paramHasViews.findViewById(2131558841));
    this.phoneInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131558842));
    // Only the next button and the link view are null-checked; the other bound views are used
    // without checks, so the layout must contain them.
    if (this.nextButton != null) {
      this.nextButton.setOnClickListener(new LoginSubmitListener(this));
    }
    View localView = paramHasViews.findViewById(2131558583);
    if (localView != null) {
      localView.setOnClickListener(new OpenWebviewListener(this));
    }
    EditText phoneEdit = this.phoneInput.getEditText();
    InputFilter[] phoneFilters = new InputFilter[1];
    // Phone input takes 11 characters. The code input below takes 6 characters.
    phoneFilters[0] = new InputFilter.LengthFilter(11);
    phoneEdit.setFilters(phoneFilters);
    phoneEdit.setTextAppearance(getActivity(), 2131231107);
    phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
    // The watchers are assigned as fields on the input widgets rather than added to the EditText.
    this.phoneInput.listener = this.phoneWatcher;
    this.submitButton.setIndeterminateProgressMode(true);
    EditText codeEdit = this.codeInput.getEditText();
    InputFilter[] codeFilters = new InputFilter[1];
    codeFilters[0] = new InputFilter.LengthFilter(6);
    codeEdit.setFilters(codeFilters);
    codeEdit.setTextAppearance(getActivity(), 2131231107);
    codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.codeInput.listener = this.codeWatcher;
    float savedSeconds = getPerf().getCountdownSeconds();
    long startTime = getPerf().getCountdownStartTime();
    // Example: 40 seconds saved and a start 15,900 ms ago leave 40 - 15 = 25, because the long
    // division truncates to whole seconds.
    long elapsedMillis = System.currentTimeMillis() - startTime;
    if (elapsedMillis >= 1000.0F * savedSeconds) {
      this.remainingSeconds = 0.0F;
    } else {
      this.remainingSeconds = (savedSeconds - elapsedMillis / 1000L);
    }
    // With no time left, resend is enabled with the idle text. Otherwise clicks stay off, the
    // progress and label reflect the time left, and the timer restarts. That restart value is
    // under 60, so the progress set here is kept.
    if (this.remainingSeconds == 0.0F)
    {
      this.countdownText.setVisibility(View.GONE);
      this.submitButton.setOnClickListener(this.resendClickListener);
      this.submitButton.setIdleText(getActivity().getResources().getString(2131099732));
    }
    else
    {
      this.submitButton.setOnClickListener(null);
      int i = (int)((60.0F - this.remainingSeconds) / 60.0F * 100.0F);
      this.submitButton.setProgress(i > 100 ? 100 : i);
      this.countdownText.setText("" + (int)this.remainingSeconds);
      this.countdownText.setVisibility(View.VISIBLE);
      super.startCountdown(this.remainingSeconds);
    }
    // Both views are hidden here, and ShowLoginAnimationTask and ShowCodeAnimationTask are posted
    // to run 450 ms and 950 ms later.
    this.helpView.setVisibility(View.INVISIBLE);
    this.logoImage.setVisibility(View.INVISIBLE);
    this.uiHandler.postDelayed(new ShowLoginAnimationTask(this), 450L);
    this.uiHandler.postDelayed(new ShowCodeAnimationTask(this), 950L);
    // Only in the test environment is agreementView shown and made to open the debug settings.
    if (NetworkConfig.isTestEnvironment())
    {
      this.agreementView.setVisibility(View.VISIBLE);
      this.agreementView.setOnClickListener(new OpenDebugSettingListener(this));
    }
  }
}
