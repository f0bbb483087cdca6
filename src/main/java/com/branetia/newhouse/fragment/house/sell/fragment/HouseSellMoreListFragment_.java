/*
 * Binds the views of a listing fragment once its view exists. onCreate makes this instance's own
 * notifier current, registers this object on it, runs the parent's creation, then puts the
 * previous notifier back. onCreateView keeps the root view that findViewById searches.
 * onViewCreated fires the notifier, so onViewChanged looks up the swipe list, runs its setup and
 * keeps the activity as context.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseSellMoreListFragment_ extends HouseSellMoreListFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The swap has to come before super.onCreate so that the registration on the next line lands
    // on this instance's notifier and not on a shared one.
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
    // A fixed layout id is inflated only when the parent class returns no view of its own.
    if (this.rootView == null)
      this.rootView = inflater.inflate(2130903121, container, false);
    return this.rootView;
  }

  @Override
  public void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.mSwipeRefreshLayout = ((BottomRefreshRecyclerView)hasViews.findViewById(2131558811));
    afterViewForSwipe();
    this.context = getActivity();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.viewChangedNotifier.notifyViewChanged(this);
  }
}
