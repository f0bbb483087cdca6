/*
 * Binds the shared HouseBaseCallRequest behaviour to the rent-house phone info path through
 * RequestConfig. The class adds no fields of its own, so its payload is whatever the parent
 * defines.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseCallRequest;
import com.elvitor.framework.network.RequestConfig;

@RequestConfig(path = "/searchRentHouse/houseRentIphoneInfo.rest")
public class HouseRentCallRequest extends HouseBaseCallRequest {

    private static final String TAG = HouseRentCallRequest.class.getSimpleName();

    //============================= methods =======================================

    public HouseRentCallRequest(Context context) {
        super(context);
    }
}
