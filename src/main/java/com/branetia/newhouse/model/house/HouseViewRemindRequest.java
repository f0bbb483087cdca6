/*
 * Request model carrying a single user id. Its RequestConfig annotation binds it to an endpoint
 * path, the loading view shown while it runs, and the container used for loading and retry.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

import com.branetia.newhouse.model.base.BaseRequest;

/**
 * 看房提醒
 *
 */
@RequestConfig(container = R.id.house_list_root, loading = R.layout.view_loading, path = "/searchSellHouse/vipFreeViewHouseNum.rest", retryContainer = R.id.house_list_root)
public class HouseViewRemindRequest extends BaseRequest {

	private static final String TAG = HouseViewRemindRequest.class.getSimpleName();

	/**
	 * Stays 0 until setUserId is called.
	 */
	private int userId;

	public HouseViewRemindRequest(Context context) {
		super(context);
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
