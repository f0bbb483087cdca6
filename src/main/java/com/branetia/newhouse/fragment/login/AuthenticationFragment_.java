/*
 * Extends AuthenticationFragment to bind its views, read the "response" argument and move image
 * compression between threads. onCreate makes this fragment's OnViewChangedNotifier the current
 * one while the superclass runs, then restores the previous one. onViewCreated fires that
 * notifier, which calls onViewChanged. onViewChanged looks up every view, styles the inputs and
 * wires listeners. It then binds the passed data, schedules a delayed check or shows a status
 * message. compressImage queues an AuthBackgroundTask on BackgroundExecutor, and onImageCompressed
 * posts an AuthUiRunnable to the main looper.
 */
package com.branetia.newhouse.fragment.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.model.login.UserAuthResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.LogUtil;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AuthBackgroundTask;
import unnamed.AuthCheckRunnable;
import unnamed.AuthUiRunnable;
import unnamed.LoginDataHolder;

public final class AuthenticationFragment_
  extends AuthenticationFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
  /**
   * Bound to the main looper, so anything posted here runs on the UI thread whichever thread posts
   * it.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  
  // Entry points used by the UI-thread and background runnables to reach the superclass methods.
  public static void callSuperOnImageCompressed(AuthenticationFragment_ paramFragment, String paramString)
  {
    paramFragment.superOnImageCompressed(paramString);
  }
  
  public static void callSuperCompressImage(AuthenticationFragment_ paramFragment, String paramString)
  {
    paramFragment.superCompressImage(paramString);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    // The order is fixed: swap in this notifier, register, run super.onCreate, then restore the
    // old notifier. Registrations made during super.onCreate then attach to this fragment and not
    // to whatever notifier was current before.
    OnViewChangedNotifier localOnViewChangedNotifier1 = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle localBundle = getArguments();
    // If the argument is missing, authResponse stays null, and onViewChanged schedules a delayed
    // check instead of binding data.
    if ((localBundle != null) && (localBundle.containsKey("response"))) {
      this.authResponse = ((UserAuthResponse)localBundle.getSerializable("response"));
    }
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier1);
  }
  
  @Override
  public final View findViewById(int paramInt)
  {
    // Returns null before onCreateView and after onDestroyView, so view lookups outside that
    // window give null.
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
      // Inflates the layout itself only when the superclass returns no view; attachToRoot is false
      // because the fragment manager attaches the returned view.
      this.rootView = paramLayoutInflater.inflate(2130903093, paramViewGroup, false);
    }
    return this.rootView;
  }
  
  @Override
  public final void onDestroyView()
  {
    // Cleared before super so that any lookup during teardown already sees no root.
    this.rootView = null;
    super.onDestroyView();
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Must follow super.onViewCreated; onViewChanged resolves views through findViewById above,
    // which needs rootView set by onCreateView.
    this.viewChangedNotifier.notifyViewChanged(this);
  }
  
  @Override
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.cityInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131559137));
    this.headImageView = ((ImageCollectItemView)paramHasViews.findViewById(2131559129));
    this.titleView = ((TopTitleView)paramHasViews.findViewById(2131558567));
    this.idCardView = ((ImageCollectItemView)paramHasViews.findViewById(2131559131));
    this.statusText = ((TextView)paramHasViews.findViewById(2131558568));
    this.headerLayout = paramHasViews.findViewById(2131559132);
    this.idNoInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131559136));
    this.cityClickArea = paramHasViews.findViewById(2131559138);
    this.visitCardView = ((ImageCollectItemView)paramHasViews.findViewById(2131559130));
    this.spreadIdInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131558570));
    this.realNameInput = ((EditTextWithDeleteButton)paramHasViews.findViewById(2131559134));
    LogUtil.i("AuthenticationFragment", "::afterView()");
    LogUtil.i("AuthenticationFragment", "::initView()");
    // The name, ID number and city fields take plain text; only the spread ID field below takes
    // digits.
    EditText realNameEdit = this.realNameInput.getEditText();
    realNameEdit.setTextAppearance(getActivity(), 2131231107);
    realNameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    EditText idNoEdit = this.idNoInput.getEditText();
    idNoEdit.setTextAppearance(getActivity(), 2131231107);
    idNoEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    EditText cityEdit = this.cityInput.getEditText();
    cityEdit.setTextAppearance(getActivity(), 2131231107);
    cityEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    EditText spreadIdEdit = this.spreadIdInput.getEditText();
    spreadIdEdit.setTextAppearance(getActivity(), 2131231107);
    spreadIdEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.cityClickArea.setOnClickListener(this);
    this.headerLayout.setOnClickListener(this);
    this.headImageView.setAuthType(ImageCollectItemView.AuthImgType.Avatar);
    // All three image items share photoResultListener, which learns which slot was tapped from the
    // AuthImgType each item passes.
    this.headImageView.clickListener = photoResultListener;
    this.visitCardView.setAuthType(ImageCollectItemView.AuthImgType.VisitCard);
    this.visitCardView.clickListener = photoResultListener;
    this.idCardView.setAuthType(ImageCollectItemView.AuthImgType.IDCard);
    this.idCardView.clickListener = photoResultListener;
    // Hidden by default; only the branch for a status of zero or below shows it.
    this.statusText.setVisibility(View.GONE);
    this.titleView.setTitleOnClikListener(titleClickListener);
    // A positive status with a response argument binds its data at once. A positive status without
    // one posts AuthCheckRunnable on statusText to run 500 ms later.
    if (LoginDataHolder.getCurrent().status > 0) {
      if (this.authResponse != null) {
        super.bindAuthData(this.authResponse.data);
      } else {
        this.statusText.postDelayed(new AuthCheckRunnable(this), 500L);
      }
    }
    else {
      this.statusText.setVisibility(View.VISIBLE);
      this.statusText.setText(getString(2131099669));
    }
  }
  
  @Override
  public final void onImageCompressed(String paramString)
  {
    // Posting keeps the superclass handling on the UI thread even when the caller is the
    // background compression task.
    this.mainHandler.post(new AuthUiRunnable(this, paramString));
  }
  
  @Override
  public final void compressImage(String paramString)
  {
    // Queued on BackgroundExecutor so the compression work does not run on the calling thread.
    BackgroundExecutor.execute(new AuthBackgroundTask(this, "", "", paramString));
  }
  
  private void superOnImageCompressed(String paramString)
  {
    super.onImageCompressed(paramString);
  }
  
  private void superCompressImage(String paramString)
  {
    super.compressImage(paramString);
  }
}
