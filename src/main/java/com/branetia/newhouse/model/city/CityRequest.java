/*
 * Parameterless request for the city list; its path is set only by the RequestConfig annotation.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取城市信息 对应类CityObjResponse
 */
@RequestConfig(path = "dicArea/getCityList.rest")
public class CityRequest extends ApiEndpointRequest {
    public CityRequest(Context context) {
        super(context);
    }
}
