/*
 * Subclass that binds the search screen: it injects fromExclusive and inflates
 * fragment_house_searchv3 when the base gives no view. It then looks up seven views and attaches
 * click, item-click and text-change listeners before calling initViews. The notifier installed in
 * onCreate is fired from onViewCreated, so binding runs once per created view and initViews sees
 * fields that were just assigned. findViewById resolves only against the view kept between
 * onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.view.scalpel.widget.infobar.InfoBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseSearchAreaClickListener;
import unnamed.HouseSearchClearHistoryClickListener;
import unnamed.HouseSearchHistoryItemClickListener;
import unnamed.HouseSearchRemoveClickListener;
import unnamed.HouseSearchRetryClickListener;
import unnamed.HouseSearchTextWatcher;

public final class HouseSearchFragmentV3_ extends HouseSearchFragmentV3 implements HasViews, OnViewChangedListener {

	private View _contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This instance's notifier is swapped in so the registration below goes to it, and the
		// previous one is restored after the base runs.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectFragmentArguments_();
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View findViewById(int id) {
		if (_contentView == null) {
			return null;
		}
		return _contentView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		if (v == null) {
			v = inflater.inflate(R.layout.fragment_house_searchv3, container, false);
		}
		_contentView = v;
		return v;
	}

	@Override
	public void onDestroyView() {
		_contentView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Any lookup may return null, so a listener is attached only to a view that was found.
		resultListView = ((ListView) hasViews.findViewById(R.id.listViewEstates));
		clearButton = ((ImageButton) hasViews.findViewById(R.id.btnClear));
		historyLayout = ((LinearLayout) hasViews.findViewById(R.id.searchHistoryLayout));
		resultLayout = ((RelativeLayout) hasViews.findViewById(R.id.searchResultsLayout));
		infoBar = ((InfoBarView) hasViews.findViewById(R.id.infoBar));
		searchEditText = ((EditText) hasViews.findViewById(R.id.searchKeyword));
		container = ((FrameLayout) hasViews.findViewById(R.id.houseSearchContainer));
		if (resultListView != null) {
			resultListView.setOnItemClickListener(new HouseSearchHistoryItemClickListener(this));
		}
		if (infoBar != null) {
			infoBar.setOnClickListener(new HouseSearchAreaClickListener(this));
		}
		if (resultLayout != null) {
			// A tap anywhere on the results layout goes to the clear-history listener.
			resultLayout.setOnClickListener(new HouseSearchClearHistoryClickListener(this));
		}
		{
			// The cancel view is not kept in a field; it is looked up only to attach its listener.
			View view = hasViews.findViewById(R.id.cancel);
			if (view != null) {
				view.setOnClickListener(new HouseSearchRemoveClickListener(this));
			}
		}
		if (clearButton != null) {
			clearButton.setOnClickListener(new HouseSearchRetryClickListener(this));
		}
		{
			// The search box is looked up again as a TextView to add the watcher; it is the same
			// view stored in searchEditText above.
			TextView view = ((TextView) hasViews.findViewById(R.id.searchKeyword));
			if (view != null) {
				view.addTextChangedListener(new HouseSearchTextWatcher(this));
			}
		}
		// initViews runs last, so every field assigned above is set before it reads them.
		initViews();
	}

	/**
	 * Only fromExclusive is injected; initViews reads "search_from" from the bundle itself.
	 */
	private void injectFragmentArguments_() {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("fromExclusive")) {
				fromExclusive = args_.getBoolean("fromExclusive");
			}
		}
	}

}
