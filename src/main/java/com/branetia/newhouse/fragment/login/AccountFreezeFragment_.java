/*
 * Binds the account-freeze views once the fragment's view exists. onCreate makes a per-instance
 * notifier current and registers this object on it, then restores the previous one. onCreateView
 * keeps or inflates the root view that findViewById searches. onViewCreated fires the notifier, so
 * onViewChanged finds the title view and attaches the click listener.
 */
package com.branetia.newhouse.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountFreezeFragment_ extends AccountFreezeFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(int id)
  {
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(2130903091, container, false);
    return this.rootView;
  }

  @Override
  public void onDestroyView()
  {
    // Clearing the root view makes findViewById return null until the next onCreateView.
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.titleView = ((TopTitleView)hasViews.findViewById(2131558562));
    // The listener field is set when the instance is constructed, so it already exists when the
    // title is bound here, after onViewCreated.
    this.titleView.setTitleOnClikListener(this.titleClickListener);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.viewChangedNotifier.notifyViewChanged(this);
  }
}
