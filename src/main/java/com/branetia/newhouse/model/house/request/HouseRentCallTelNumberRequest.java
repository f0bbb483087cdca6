/*
 * Reuses HouseBaseCallTelNumberRequest unchanged and only sets the rent-house call path. Unlike
 * the sell-house variant, its annotation names no loading layout, container or retry container.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseCallTelNumberRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 后台获取租房打电话电话号码
 */
@RequestConfig(path = "/searchRentHouse/houseRentCall.rest")
public class HouseRentCallTelNumberRequest extends HouseBaseCallTelNumberRequest {

    private static final String TAG = HouseRentCallTelNumberRequest.class.getSimpleName();

    //============================= methods =======================================

    public HouseRentCallTelNumberRequest(Context context) {
        super(context);
    }
}
