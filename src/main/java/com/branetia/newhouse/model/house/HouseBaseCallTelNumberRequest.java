/*
 * Holds house id, user id, host name and isSole for the phone-number requests on top of
 * ApiEndpointRequest, with no RequestConfig annotation of its own.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import unnamed.ApiEndpointRequest;

/**
 * 获取房东电话号码请求基类；isSole 只有出售房源会设置
 */
public class HouseBaseCallTelNumberRequest extends ApiEndpointRequest {

    private int houseId;
    private int userId;
    private String hostName;
    /**
     * A String, not an int flag as in the list entities, so when never set it is null rather than
     * 0.
     */
    private String isSole;

    public HouseBaseCallTelNumberRequest(Context context) {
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

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIsSole() {
        return isSole;
    }

    public void setIsSole(String isSole) {
        this.isSole = isSole;
    }
}
