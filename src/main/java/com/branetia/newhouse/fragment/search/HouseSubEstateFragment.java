/*
 * Base fragment shared by the sale and rent lists. It inflates a common layout and binds the
 * loading layout, swipe-refresh container and bottom-refresh list. Item clicks go to a listener
 * built with this fragment, and subclasses supply onItemSelected. Subclasses call
 * super.onCreateView first and then attach their own adapter and listeners to these views.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.LFLoadingLayout;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.SubEstateItemClickListener;

/**
 * 出售和出租的公共fragment
 */
public abstract class HouseSubEstateFragment extends LFFragment {

	protected LFLoadingLayout loadingLayout;
	protected SwipeRefreshLayout swipeRefreshLayout;
	protected BottomRefreshListView listView;
	/**
	 * -1 means no sub-estate has been chosen yet.
	 */
	public int subEstateId = -1;
	protected AdapterView.OnItemClickListener itemClickListener = new SubEstateItemClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null root, so the fragment container does not apply the root layout
		// parameters.
		View view = inflater.inflate(R.layout.fragment_house_search_rent, null);
		loadingLayout = (LFLoadingLayout) view.findViewById(R.id.loadingLayout_subestate);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout_search);
		listView = (BottomRefreshListView) view.findViewById(R.id.lv_subestate);

		listView.setOnItemClickListener(itemClickListener);
		swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
		return view;
	}

	public abstract void onItemSelected(Object model);

}
