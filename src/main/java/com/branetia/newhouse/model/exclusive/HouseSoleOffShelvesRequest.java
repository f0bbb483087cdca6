/*
 * Request object bound to the /sole/updateOffShelves.rest path that carries a single house id. Its
 * RequestConfig annotation gives the network framework the path, the shared loading layout, and
 * the container and retry container ids.
 */
package com.branetia.newhouse.model.exclusive;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = 2131558677, loading = R.layout.parts_loading, path = "/sole/updateOffShelves.rest", retryContainer = 2131558677)
public class HouseSoleOffShelvesRequest extends ApiEndpointRequest {
	
	/**
	 * Boxed Integer, so it stays null until setHouseId is called.
	 */
	private Integer houseId;

	public HouseSoleOffShelvesRequest(Context context) {
		super(context);
	}

	public Integer getHouseId() {
		return houseId;
	}

	public void setHouseId(Integer houseId) {
		this.houseId = houseId;
	}

}
