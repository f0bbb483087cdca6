/*
 * Extends LFBaseResponse with a single data field of type HouseRentDetailJoinModel for the
 * rent-house detail reply. getData returns null until setData assigns a model, because the field
 * has no initializer.
 */
package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseRentDetailJoinModel;

/**
 * 租房房源详情Response
 */
public class HouseRentDetailJoinResponse extends LFBaseResponse {

    private static final String TAG = HouseRentDetailJoinResponse.class.getSimpleName();

    //============================= fields =======================================

    private HouseRentDetailJoinModel data;

    //============================= methods =======================================

    public HouseRentDetailJoinModel getData() {
        return data;
    }

    public void setData(HouseRentDetailJoinModel data) {
        this.data = data;
    }
}
