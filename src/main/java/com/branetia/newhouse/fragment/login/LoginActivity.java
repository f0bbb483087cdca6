/*
 * Hosts the login flow and implements LoginCallback. On first creation it picks the first page
 * from the ENTER_TYPE extra: the freeze page, the authentication page or the login page. It sends
 * camera and picker results on to the AuthenticationFragment, found by tag, which compresses the
 * image. The callback methods let fragments switch pages or finish with a result. Back presses
 * perform the last popped Op, or, with none left, finish every activity in ActivityStack.
 */
package com.branetia.newhouse.fragment.login;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.branetia.newhouse.base.LFActivity;
import com.elvitor.framework.backstack.Op;
import com.elvitor.framework.io.IOUtils;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.ToastUtil;

import java.io.IOException;
import java.util.Iterator;

import unnamed.ActivityStack;
import unnamed.FragmentLauncher;
import unnamed.LoginCallback;
import unnamed.LoginDataHolder;
import unnamed.StringUtil;

public class LoginActivity
  extends LFActivity
  implements LoginCallback
{
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903068);
    // Runs only without saved state; on recreation the fragment manager restores the shown
    // fragment, so launching again would add a second copy.
    if (paramBundle == null)
    {
      String enterType = "";
      Bundle extras = getIntent().getExtras();
      if ((extras != null) && (extras.containsKey("ENTER_TYPE"))) {
        // A missing extra or key leaves the empty string, which falls through to the login page.
        enterType = extras.getString("ENTER_TYPE", "");
      }
      if ("SHOW_FREEZE".equals(enterType))
      {
        AccountFreezeFragment localAccountFreezeFragment = GeneratedClassUtils.getInstance(AccountFreezeFragment.class);
        localAccountFreezeFragment.setBackOp(null);
        FragmentLauncher localFragmentLauncher = new FragmentLauncher().setPage(localAccountFreezeFragment);
        localFragmentLauncher.fragmentManager = getSupportFragmentManager();
        localFragmentLauncher.build().showPage(1);
      }
      else if ("SHOW_AUTH".equals(enterType))
      {
        AuthenticationFragment localAuthenticationFragment = GeneratedClassUtils.getInstance(AuthenticationFragment.class);
        localAuthenticationFragment.setBackOp(null);
        FragmentLauncher localFragmentLauncher = new FragmentLauncher().setPage(localAuthenticationFragment);
        // Only this branch forwards the intent extras, which is how AuthenticationFragment_
        // receives its "response" argument.
        localFragmentLauncher.arguments = getIntent().getExtras();
        localFragmentLauncher.fragmentManager = getSupportFragmentManager();
        localFragmentLauncher.build().showPage(1);
      }
      else
      {
        LoginFragment localLoginFragment = GeneratedClassUtils.getInstance(LoginFragment.class);
        localLoginFragment.setBackOp(null);
        FragmentLauncher localFragmentLauncher = new FragmentLauncher().setPage(localLoginFragment);
        localFragmentLauncher.fragmentManager = getSupportFragmentManager();
        localFragmentLauncher.build().showPage(1);
      }
    }
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    new StringBuilder("onActivityResult: resultCode = ").append(resultCode).append(" ,requestCode = ").append(requestCode);
    // Results other than RESULT_OK, and other request codes, go to super.
    if (resultCode == Activity.RESULT_OK)
    {
      // Request 291 returns a content URI. It is copied into a new photo file and then compressed.
      if (requestCode == 291)
      {
        // The fragment is looked up by the canonical name of the class that GeneratedClassUtils
        // maps it to. If it is absent or of another type, the result is dropped.
        Fragment localFragment2 = getSupportFragmentManager().findFragmentByTag(GeneratedClassUtils.get(AuthenticationFragment.class).getCanonicalName());
        if ((localFragment2 != null) && ((localFragment2 instanceof AuthenticationFragment)))
        {
          AuthenticationFragment localAuthenticationFragment1 = (AuthenticationFragment)localFragment2;
          ContentResolver localContentResolver = localAuthenticationFragment1.getActivity().getContentResolver();
          // A blank path means no target file could be created, so the user gets a storage toast
          // instead of a copy.
          String photoPath = AuthenticationFragment.createPhotoFile();
          if (!StringUtil.isBlank(photoPath))
          {
            try
            {
              IOUtils.wirteInputStream2File(photoPath, localContentResolver.openInputStream(data.getData()));
            }
            catch (IOException localIOException)
            {
              // On a failed copy the user is told to choose again, and compression is skipped by
              // returning early.
              localAuthenticationFragment1.showToast("文件获取失败，请重新选择");
              localIOException.printStackTrace();
              return;
            }
            localAuthenticationFragment1.compressImage(photoPath);
            return;
          }
          ToastUtil.show(localAuthenticationFragment1.getActivity(), "请确认已经插入SD卡");
        }
        return;
      }
      // Request 292 reads nothing from the intent; it compresses whatever path the fragment holds
      // in currentPhotoPath.
      if (requestCode == 292)
      {
        Fragment localFragment1 = getSupportFragmentManager().findFragmentByTag(GeneratedClassUtils.get(AuthenticationFragment.class).getCanonicalName());
        if ((localFragment1 != null) && ((localFragment1 instanceof AuthenticationFragment)))
        {
          AuthenticationFragment localAuthenticationFragment2 = (AuthenticationFragment)localFragment1;
          localAuthenticationFragment2.compressImage(localAuthenticationFragment2.currentPhotoPath);
        }
        return;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onBackPressed()
  {
    // A non-null Op means the back stack still has an entry, and that entry handles the press.
    Op localOp = pop();
    if (localOp != null)
    {
      localOp.perform(this);
      return;
    }
    // With nothing left to pop, every tracked activity is finished and the list cleared so no
    // finished activity stays referenced.
    ActivityStack localActivityStack = ActivityStack.getInstance();
    Iterator localIterator = localActivityStack.activities.iterator();
    while (localIterator.hasNext()) {
      ((LFActivity)localIterator.next()).finish();
    }
    localActivityStack.activities.clear();
  }
  
  @Override
  public final void finishWithResult()
  {
    // RESULT_OK tells the caller that the flow completed before this activity closes.
    setResult(Activity.RESULT_OK);
    finish();
  }
  
  @Override
  public final void showLoginPage()
  {
    // Stored login data is cleared before the login page is shown again.
    LoginDataHolder.clear(this);
    LoginFragment localLoginFragment = GeneratedClassUtils.getInstance(LoginFragment.class);
    localLoginFragment.setBackOp(null);
    FragmentLauncher localFragmentLauncher = new FragmentLauncher().setPage(localLoginFragment);
    localFragmentLauncher.fragmentManager = getSupportFragmentManager();
    localFragmentLauncher.build().showPage(3);
  }
  
  @Override
  public final void showAccountFreezePage()
  {
    AccountFreezeFragment localAccountFreezeFragment = GeneratedClassUtils.getInstance(AccountFreezeFragment.class);
    localAccountFreezeFragment.setBackOp(null);
    FragmentLauncher localFragmentLauncher = new FragmentLauncher().setPage(localAccountFreezeFragment);
    localFragmentLauncher.fragmentManager = getSupportFragmentManager();
    localFragmentLauncher.build().showPage(3);
  }
  
  @Override
  public final void showAuthPage()
  {
    FragmentLauncher localFragmentLauncher1 = new FragmentLauncher();
    AuthenticationFragment localAuthenticationFragment = GeneratedClassUtils.getInstance(AuthenticationFragment.class);
    localAuthenticationFragment.setBackOp(null);
    FragmentLauncher localFragmentLauncher2 = localFragmentLauncher1.setPage(localAuthenticationFragment);
    localFragmentLauncher2.fragmentManager = getSupportFragmentManager();
    localFragmentLauncher2.build().showPage(3);
  }
}
