/*
 * Fetches the dial number for a sell-house listing through the shared
 * HouseBaseCallTelNumberRequest. Unlike its rent counterpart, its annotation also sets the circle
 * loading layout, and it gives container and retryContainer one and the same value.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.HouseBaseCallTelNumberRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 后台获取二手房打电话电话号码
 */
@RequestConfig(container = 2131558677,
               loading = R.layout.network_loading_with_circle,
               path = "/searchSellHouse/houseSellCall.rest",
               retryContainer = 2131558677)
public class HouseSellCallTelNumberRequest extends HouseBaseCallTelNumberRequest {

    private static final String TAG = HouseSellCallTelNumberRequest.class.getSimpleName();

    //================================== methods ========================================

    public HouseSellCallTelNumberRequest(Context context) {
        super(context);
    }
}
