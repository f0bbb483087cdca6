/*
 * Parameterless request whose RequestConfig path is identical to CityRequest's; the two classes
 * differ only in name.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取城市信息 对应类CityObjResponse
 */
@RequestConfig(path = "dicArea/getCityList.rest")
public class CityRequestForaAuth extends ApiEndpointRequest {
    public CityRequestForaAuth(Context context) {
        super(context);
    }
}
