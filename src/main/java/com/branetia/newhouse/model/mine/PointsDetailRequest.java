/*
 * Paged request for one user's points detail, sending the user id with an offset and a page size.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "pay/getPointsDetailByUserId.rest")
public class PointsDetailRequest extends ApiEndpointRequest {
    public int userId;
    public int offset;
    public int pageSize;

    public PointsDetailRequest(Context context) {
        super(context);
    }
}
