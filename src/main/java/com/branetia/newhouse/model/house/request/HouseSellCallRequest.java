/*
 * Retargets HouseBaseCallRequest at the second-hand sell-house phone info path. The subclass
 * contributes only the RequestConfig annotation and inherits everything else, including the
 * request fields.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseCallRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * description:发送打电话请求，记录电话号码信息
 */
@RequestConfig(path = "/searchSellHouse/houseSellIphoneInfo.rest")
public class HouseSellCallRequest extends HouseBaseCallRequest {

    private static final String TAG = HouseSellCallRequest.class.getSimpleName();

    //=================================构造方法==================================

    public HouseSellCallRequest(Context context) {
        super(context);
    }
}
