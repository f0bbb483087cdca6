/*
 * Parameterless request whose endpoint path comes only from its RequestConfig annotation; the
 * constructor just hands the Context to ApiEndpointRequest.
 */
package com.branetia.newhouse.model.base;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 基础数据
 */
@RequestConfig(path = "/getBaseInfo.rest")
public class BaseRequest extends ApiEndpointRequest {
    public BaseRequest(Context context) {
        super(context);
    }
}
