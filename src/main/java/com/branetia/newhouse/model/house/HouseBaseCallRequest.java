/*
 * Holds the house and user ids shared by the call-info requests on top of ApiEndpointRequest. It
 * has no RequestConfig annotation of its own, and both ids default to 0 when unset.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import unnamed.ApiEndpointRequest;

/**
 * 房东联系信息请求基类：出售与出租共用的参数
 */
public class HouseBaseCallRequest extends ApiEndpointRequest {

    private int houseId;
    private int userId;

    public HouseBaseCallRequest(Context context) {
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
