/*
 * Hosts the area picker in its own container, passing on the city and search flag given as
 * arguments, plus a select listener that receives the choice.
 */
package com.branetia.newhouse.fragment.search;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.app.BaseFragment.SelectListener;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import unnamed.HouseSearchAreaSelectListener;

/**
 * 城市列表选择框
 */
@EFragment(R.layout.fragment_house_search_area)
public class HouseSearchAreaRootFragment extends LFFragment<CityModel> {
	private static final String TAG = HouseSearchAreaRootFragment.class.getSimpleName();

	@FragmentArg
	CityModel cityModel;

	@FragmentArg
	public boolean formHouseSearch;

	@FragmentArg
	public boolean fromExclusive;

	/**
	 * Built with this fragment and handed to every area fragment the subclass shows or finds, so
	 * selections are routed back here.
	 */
	SelectListener selectListener = new HouseSearchAreaSelectListener(this);
}
