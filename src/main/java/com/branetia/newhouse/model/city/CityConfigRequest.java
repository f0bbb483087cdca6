/*
 * Request for one city's settings. cityId is its only parameter and stays 0 unless set, as
 * getCityConfigService does from the current login.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取城市配置
 */
@RequestConfig(path = "dicArea/getBaseByCityId.rest")
public class CityConfigRequest extends ApiEndpointRequest {
    public int cityId;
    public CityConfigRequest(Context context) {
        super(context);
    }
}
