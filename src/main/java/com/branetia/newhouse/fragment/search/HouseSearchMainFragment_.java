/*
 * Subclass that injects fromExclusive into the inherited field and inflates the search main layout
 * when the base gives no view. On view binding it assigns the view pager and both buttons, then
 * calls setupViews. The notifier registered in onCreate is fired from onViewCreated, so these
 * lookups run again every time the view is recreated. findViewById answers only from the view kept
 * between onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseSearchMainFragment_ extends HouseSearchMainFragment implements HasViews, OnViewChangedListener {

	private View _contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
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
			v = inflater.inflate(R.layout.fragment_house_search_main, container, false);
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
		viewPager = ((ViewPager) hasViews.findViewById(R.id.viewPager));
		searchButton = ((ImageButton) hasViews.findViewById(2131558757));
		closeButton = ((ImageButton) hasViews.findViewById(R.id.closeSearchResult));
		// Called after all three fields are assigned, so anything it reaches through them sees the
		// current views.
		setupViews();
	}

	private void injectFragmentArguments_() {
		Bundle args_ = getArguments();
		if (args_ != null) {
			// fromExclusive is declared in a parent class; a missing key leaves its existing
			// value.
			if (args_.containsKey("fromExclusive")) {
				fromExclusive = args_.getBoolean("fromExclusive");
			}
		}
	}

}
