/*
 * Wraps one rental listing's detail in data next to the state LFBaseResponse holds; data stays
 * null until set.
 */
package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;

/**
 * 租房房源详情Response
 */
public class HouseRentDetailResponse extends LFBaseResponse {

    private HouseRentDetailInfoModel data;

    public HouseRentDetailInfoModel getData() {
        return data;
    }

    public void setData(HouseRentDetailInfoModel data) {
        this.data = data;
    }
}
