/*
 * Declares no fields of its own, so any state it carries lives in HouseBaseDetailRequest; this
 * class only binds that state to the path in its @RequestConfig.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseDetailRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 二手房详情请求：返回详情、同小区房源与联系信息
 */
@RequestConfig(path = "/searchSellHouse/loadHouseSellDetailJoinInfo.rest")
public class HouseSellDetailRequestV2 extends HouseBaseDetailRequest {

    public HouseSellDetailRequestV2(Context context) {
        super(context);
    }
}
