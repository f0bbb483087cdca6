/*
 * Fieldless request for the server time. Its path, unlike the house and IM paths, has no leading
 * slash.
 */
package com.branetia.newhouse.model.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "user/getServerTime.rest")
public class GetServerTimeRequest extends ApiEndpointRequest {

    public GetServerTimeRequest(Context context) {
        super(context);
    }
}
