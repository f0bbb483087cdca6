/*
 * Asks for a rent listing's detail at the path in its RequestConfig, using only the house and user
 * ids of HouseBaseDetailRequest.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseDetailRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 租房详情请求：返回详情、同小区房源与联系信息
 */
@RequestConfig(path = "/searchRentHouse/loadHouseRentDetailJoinInfo.rest")
public class HouseRentDetailRequestV2 extends HouseBaseDetailRequest {

    public HouseRentDetailRequestV2(Context context) {
        super(context);
    }
}
