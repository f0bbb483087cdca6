/*
 * Subclass that binds this fragment's views and its money argument by hand, then runs initViews.
 * onCreate registers it with its own OnViewChangedNotifier and copies the argument. onCreateView
 * keeps the root view that findViewById searches. onViewCreated fires the notifier, which calls
 * onViewChanged to look up each view and start initViews. setupViews is rerouted through a
 * main-thread handler.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CashRecordViewsPostRunnable;

public final class CashRecordFragment_ extends CashRecordFragment
        implements HasViews, OnViewChangedListener {

  private View rootView;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private Handler handler_ = new Handler(Looper.getMainLooper());

  /**
   * Static route into the parent's setupViews body, which the override below does not run itself.
   */
  public static void callSuperSetupViews(CashRecordFragment_ fragment) {
    fragment.superSetupViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static register call adds to whichever notifier is current. This instance's notifier is
    // swapped in first and the previous one is put back afterward, leaving the shared slot as it
    // was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    registerListenerAndReadArgs(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View findViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups outside that span find nothing.
    return (rootView == null)?null:rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The base Fragment supplies no view by default, so the layout is inflated here;
      // attachToRoot is false because the framework adds the returned view to the container.
      rootView = inflater.inflate(R.layout.fragment_cash_record, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Dropped so the fragment does not keep a destroyed hierarchy and findViewById returns null
    // from here on.
    rootView = null;
    super.onDestroyView();
  }

  private void registerListenerAndReadArgs(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    readArguments();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
    bottomRefreshList = ((BottomRefreshListView) hasViews.findViewById(R.id.bottom_refresh_list));
    cashRecordSum = ((TextView) hasViews.findViewById(R.id.cash_record_sum));
    swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipe_refresh_layout));
    // All four fields are assigned first because initViews uses each of them.
    initViews();
  }

  private void readArguments() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey("money")) {
        // Without the key, money keeps its current value, which is 0 on a new instance.
        money = args_.getInt("money");
      }
    }
  }

  @Override
  public void setupViews() {
    // The parent body is not run here; a CashRecordViewsPostRunnable is queued on the main looper.
    // It therefore runs on a later turn, after initViews has already called loadFirstPage.
    handler_.post(new CashRecordViewsPostRunnable(this));
  }

  private void superSetupViews() {
    super.setupViews();
  }

}
