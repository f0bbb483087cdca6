/*
 * Holds the house and user ids shared by the listing-detail requests. HouseExclusiveDetailRequest
 * and HouseRentDetailRequestV2 add only a RequestConfig path to it, and both ids default to 0.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import unnamed.ApiEndpointRequest;

/**
 * 房源详情请求基类：出售与出租详情共用的参数
 */
public class HouseBaseDetailRequest extends ApiEndpointRequest {

    private int houseId;
    private int userId;

    public HouseBaseDetailRequest(Context context) {
        super(context);
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
