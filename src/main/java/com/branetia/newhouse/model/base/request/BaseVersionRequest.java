/*
 * Parameterless request for the base data version; its path comes only from RequestConfig, and the
 * constructor just passes the Context up.
 */
package com.branetia.newhouse.model.base.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/getBaseInfoVersion.rest")
public class BaseVersionRequest extends ApiEndpointRequest {
    public BaseVersionRequest(Context context) {
        super(context);
    }
}
