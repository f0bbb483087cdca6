/*
 * Holds the list of cities shown on the city-picker screen and rebuilds the list's adapter
 * whenever a non-empty city response arrives. The static helpers take the fragment as an argument
 * so the separate listener classes can read and replace its state. updateCityList turns each
 * CityObjResponse into a CityModel, replacing the earlier contents, then builds a fresh adapter
 * over that list. The list view is filled in by the subclass once the view is bound, so
 * updateCityList must not run before then.
 */
package com.branetia.newhouse.fragment.login;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.CityModel;
import com.branetia.newhouse.model.city.CityObjResponse;
import com.branetia.newhouse.model.city.CityResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.CitiesResponseListener;
import unnamed.CityItemClickListener;
import unnamed.CityListAdapter;

@EFragment(2130903156)
public class SelectCityFragment extends LFFragment<CityModel>{
	
	@ViewById(R.id.select_city_list)
	ListView cityListView;
	
	private ArrayList<CityModel> cities;
	private BaseAdapter adapter;
	
	// Gives the listener classes access to the loaded city list.
	public static ArrayList getCities(SelectCityFragment target) {
		return target.cities;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Start empty so getCities returns an empty list, not null, before any response has
		// arrived.
		cities = new ArrayList<CityModel>();
	}
	
	OnReceivedDataListener<CityResponse> cityDataListener = new CitiesResponseListener(this);
	
	AdapterView.OnItemClickListener itemClickListener = new CityItemClickListener(this);
	
	public static void updateCityList(SelectCityFragment target, List list) {
		// A null or empty response keeps the previously shown cities and adapter as they are.
		if(list == null || list.size() == 0){
			return;
		}
		
		if(target.cities == null){
			target.cities = new ArrayList<CityModel>();
		}
		// Clearing first makes a second response replace the list instead of appending to it, so
		// no city appears twice.
		target.cities.clear();
		for(CityObjResponse ci:(List<CityObjResponse>)list){
			CityModel city = new CityModel();
			city.cityName = ci.getCity();
			city.cityId = ci.getCityId();
			target.cities.add(city);
		}
		ArrayList items = target.cities;
		if(items != null){
			// Each call builds a new adapter over the shared cities list rather than notifying the
			// old one.
			target.adapter = new CityListAdapter(target, target.getActivity(), items);
			target.cityListView.setAdapter(target.adapter);
		}
	}
	
}
