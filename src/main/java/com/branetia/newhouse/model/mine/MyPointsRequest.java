/*
 * Request for one user's points summary; besides the path, its annotation also sets loading and
 * container values.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(loading = 2130903212, container = 2131558875, path = "myspace/getMyScore.rest")
public class MyPointsRequest extends ApiEndpointRequest {

    public int userId;
    public MyPointsRequest(Context context) {
        super(context);
    }
}
