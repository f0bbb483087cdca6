/*
 * Sends a list of hx ids to the getUserInfoByPhone path; the constructor only forwards the Context
 * to ApiEndpointRequest.
 */
package com.branetia.newhouse.model.im.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.util.List;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = 2131558832,
               path = "/im/getUserInfoByPhone.rest")
public class GetUserInfoByPhoneRequst extends ApiEndpointRequest{
    /**
     * setHxIds stores the caller's list reference rather than a copy, so later changes to that
     * list show up in this request.
     */
    private List<String> hxIds;
    public GetUserInfoByPhoneRequst(Context ctx) {
        super(ctx);
    }

    public List<String> getHxIds() {
        return hxIds;
    }

    public void setHxIds(List<String> hxIds) {
        this.hxIds = hxIds;
    }
}
