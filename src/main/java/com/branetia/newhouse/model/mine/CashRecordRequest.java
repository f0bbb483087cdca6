/*
 * Paged request for one user's cash records, sending a user id together with an offset and a page
 * size.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "paySum/getPaySumByUserId.rest")
public class CashRecordRequest extends ApiEndpointRequest {
    public int userId;
    public int offset;
    public int pageSize;
    public CashRecordRequest(Context context) {
        super(context);
    }
}
