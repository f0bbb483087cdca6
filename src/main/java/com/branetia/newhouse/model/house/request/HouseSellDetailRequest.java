/*
 * Request for the detail of a second-hand house for sale. All parameters come from
 * HouseBaseDetailRequest; the annotation supplies the sale endpoint and the shared list container.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseDetailRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 二手房详情请求
 * 
 *
 */
@RequestConfig(container = R.id.house_list_root, loading = R.layout.view_loading, path = "/searchSellHouse/loadHouseSellDetailInfo.rest", retryContainer = R.id.house_list_root)
public class HouseSellDetailRequest extends HouseBaseDetailRequest {

	public HouseSellDetailRequest(Context context) {
		super(context);
	}

}
