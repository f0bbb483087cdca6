/*
 * Request for the detail of a house for rent. It adds no fields of its own, and only its annotated
 * endpoint path sets it apart from its parent request.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseDetailRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * Uses the same container, loading and retry views as the sale detail request.
 */
@RequestConfig(container = R.id.house_list_root, loading = R.layout.view_loading, path = "/searchRentHouse/loadHouseRentDetailInfo.rest", retryContainer = R.id.house_list_root)
public class HouseRentDetailRequest extends HouseBaseDetailRequest {

	public HouseRentDetailRequest(Context context) {
		super(context);
	}
}
