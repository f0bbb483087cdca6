/*
 * Holds user and house ids for view-reminder requests on top of ApiEndpointRequest, with no
 * RequestConfig annotation of its own; both ids default to 0 when unset.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import unnamed.ApiEndpointRequest;

/**
 * 用户看房一次性信息提示请求基类
 */
public class HouseViewRemindBaseRequest extends ApiEndpointRequest {

    private int userId;
    private int houseId;

    public HouseViewRemindBaseRequest(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }
}
