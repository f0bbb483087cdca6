/*
 * Subclass of HouseAreaFragment that injects the fragment arguments and inflates the layout when
 * the base returns no view. It then binds both list views and requests the district list for the
 * chosen city. onCreate installs this instance's notifier so the registration made there lands on
 * it. onViewCreated then fires that notifier, which calls onViewChanged with this fragment as the
 * view source. findViewById searches only the view kept from onCreateView, so lookups before that
 * or after onDestroyView return null.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.CityModel;
import com.branetia.newhouse.model.city.DistrictRequest;
import com.branetia.newhouse.model.city.DistrictResponse;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseAreaDistrictClickListener;
import unnamed.HouseAreaDistrictListener;
import unnamed.HouseAreaErrorListener;
import unnamed.HouseAreaTownClickListener;
import unnamed.LoginDataHolder;

public final class HouseAreaFragment_ extends HouseAreaFragment implements HasViews, OnViewChangedListener {

	private View _contentView;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The previous notifier is restored at the end, so this fragment's registration does not
		// reach fragments created afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Arguments are injected before super.onCreate, so cityModel and formHouseSearch already
		// hold the passed values when the base runs.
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
			v = inflater.inflate(R.layout.fragment_house_area, container, false);
		}
		_contentView = v;
		return v;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the base runs, so later view lookups return null instead of reaching the
		// detached hierarchy.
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
		// Either list may be missing from the layout, so each click listener is attached only when
		// its view was found.
		districtListView = ((ListView) hasViews.findViewById(R.id.listViewDistrict));
		townListView = ((ListView) hasViews.findViewById(R.id.listViewTown));
		if (districtListView != null) {
			districtListView.setOnItemClickListener(new HouseAreaDistrictClickListener(this));
		}
		if (townListView != null) {
			townListView.setOnItemClickListener(new HouseAreaTownClickListener(this));
		}
		/**************************************************
		 * init value.
		 **************************************************
		 */
		activity = getActivity();

		// 构造一个城市信息
		if (cityModel == null) {
			// With no city argument, a model holding only the current login's cityId is built so
			// the district request below still has a city.
			cityModel = new CityModel();
			cityModel.cityId = LoginDataHolder.getCurrent().cityId;
		}

		// 初始化listview数据
		/**************************************************
		 * // 加载区域数据 *******/
		DistrictRequest districtRequest = new DistrictRequest(activity);
		districtRequest.setCityId(this.cityModel.cityId);
		// Success goes to HouseAreaDistrictListener and failure to HouseAreaErrorListener, and
		// both hold this fragment. The request uses the activity captured above as its context.
		loadData(districtRequest, DistrictResponse.class, new HouseAreaDistrictListener(this), new HouseAreaErrorListener(this));

	}

	/**
	 * A key missing from the bundle leaves its field unchanged, which is null for cityModel and
	 * false for formHouseSearch.
	 */
	private void injectFragmentArguments_() {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("cityModel")) {
				cityModel = ((CityModel) args_.getSerializable("cityModel"));
			}
			if (args_.containsKey("formHouseSearch")) {
				formHouseSearch = args_.getBoolean("formHouseSearch");
			}
		}
	}

}
