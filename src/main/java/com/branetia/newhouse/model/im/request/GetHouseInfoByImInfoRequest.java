/*
 * Carries a pair of hx ids, fromHxId and toHxId, to the getHouseInfoByImInfo path, with a
 * container set in the annotation but no loading layout. The constructor only forwards the Context
 * to ApiEndpointRequest.
 */
package com.branetia.newhouse.model.im.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = 2131558677,
               path = "/im/getHouseInfoByImInfo.rest")
public class GetHouseInfoByImInfoRequest extends ApiEndpointRequest {

    /**
     * Both ids start null and the constructor never assigns them, so each one is filled only by
     * its setter before the request is used.
     */
    private String fromHxId;
    private String toHxId;

    //=================================构造方法==================================

    public GetHouseInfoByImInfoRequest(Context context) {
        super(context);
    }

    //============================= getter|setter ===================================

    public String getFromHxId() {
        return fromHxId;
    }

    public void setFromHxId(String fromHxId) {
        this.fromHxId = fromHxId;
    }

    public String getToHxId() {
        return toHxId;
    }

    public void setToHxId(String toHxId) {
        this.toHxId = toHxId;
    }

}
