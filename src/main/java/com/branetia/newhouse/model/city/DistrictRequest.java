/*
 * Request for the districts of one city, sent with a cityId parameter.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取商圈信息
 */
@RequestConfig(path = "dicArea/getDistrictListByCityId.rest")
public class DistrictRequest extends ApiEndpointRequest {
    private static final String TAG = DistrictRequest.class.getSimpleName();

    /**
     * Boxed Integer, so it stays null until setCityId is called; the getter and setter pass it
     * through unchanged.
     */
    private Integer cityId;

    public DistrictRequest(Context context) {
        super(context);
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
