/*
 * Asks for the exclusive listing detail at the path in its RequestConfig, with no fields beyond
 * HouseBaseDetailRequest. The annotation also names house_detail_root as both container and retry
 * container, and view_loading as the loading layout.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseDetailRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 独家房源详情请求
 */
@RequestConfig(container = R.id.house_detail_root, loading = R.layout.view_loading, path = "/sole/loadHouseSoleDetailInfo.rest", retryContainer = R.id.house_detail_root)
public class HouseExclusiveDetailRequest extends HouseBaseDetailRequest {

	/**
	 * houseId and userId come from HouseBaseDetailRequest.
	 */
	public HouseExclusiveDetailRequest(Context context) {
		super(context);
	}

}
