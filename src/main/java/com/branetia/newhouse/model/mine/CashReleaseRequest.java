/*
 * Request that submits a cash withdrawal, sending the user id, the chosen bank id and the amount,
 * which is held as a string.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(loading = 2130903212, container = 2131558599, path = "paySum/insertPaySum.rest")
public class CashReleaseRequest extends ApiEndpointRequest {

    public int userId;
    public String bankId;
    public String payNum;

    public CashReleaseRequest(Context context) {
        super(context);
    }
}
