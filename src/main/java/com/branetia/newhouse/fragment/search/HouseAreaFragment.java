/*
 * Holds the state of a two-list area picker, with districts in one list and towns in the other,
 * for the city passed in cityModel. The subclass binds the lists and starts the district load.
 * Listener classes outside this package use the static helpers, each taking the fragment as its
 * first argument. Through them they read the activity context and adapters, store the adapters
 * they build, format network errors and show toasts.
 */
package com.branetia.newhouse.fragment.search;

import android.content.Context;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.CityModel;
import com.branetia.newhouse.model.city.DistrictModel;
import com.branetia.newhouse.model.city.TownModel;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.HighlightArrayAdapter;

@EFragment(R.layout.fragment_house_area)
public class HouseAreaFragment extends LFFragment<CityModel> {

	/**
	 * This argument may be absent, in which case the subclass builds a model from the current
	 * login's city before loading districts.
	 */
	@FragmentArg
	public CityModel cityModel;

	@FragmentArg
	public boolean formHouseSearch;

	@ViewById(R.id.listViewDistrict)
	public ListView districtListView;

	@ViewById(R.id.listViewTown)
	public ListView townListView;

	/**
	 * Both adapters start null and are assigned only through setDistrictAdapter and
	 * setTownAdapter, so the getters return null until those have been called.
	 */
	public HighlightArrayAdapter<DistrictModel> districtAdapter;

	public HighlightArrayAdapter<TownModel> townAdapter;

	/**
	 * Copied from getActivity() when the views are bound, so getActivityContext returns null if it
	 * is called before that.
	 */
	public Context activity;

	public HouseAreaFragment() {
		super();
	}

	public static Context getActivityContext(HouseAreaFragment fragment) {
		return fragment.activity;
	}

	public static String getErrorMessage(HouseAreaFragment fragment, PeonyError e) {
		return fragment.getVolleyErrorMessage(e);
	}

	/**
	 * Returns the adapter it stores so a caller can assign it and use it in one expression.
	 */
	public static HighlightArrayAdapter setDistrictAdapter(HouseAreaFragment fragment, HighlightArrayAdapter adapter) {
		fragment.districtAdapter = adapter;
		return adapter;
	}

	public static void showToastMessage(HouseAreaFragment fragment, String s) {
		fragment.showToast(s);
	}

	public static HighlightArrayAdapter getDistrictAdapter(HouseAreaFragment fragment) {
		return fragment.districtAdapter;
	}

	public static HighlightArrayAdapter setTownAdapter(HouseAreaFragment fragment, HighlightArrayAdapter adapter) {
		fragment.townAdapter = adapter;
		return adapter;
	}

	public static void showToastText(HouseAreaFragment fragment, String s) {
		fragment.showToast(s);
	}

	public static HighlightArrayAdapter getTownAdapter(HouseAreaFragment fragment) {
		return fragment.townAdapter;
	}

	public static void showToastTip(HouseAreaFragment fragment, String s) {
		fragment.showToast(s);
	}

}
