/*
 * Sends a relation record made of two hx ids and a house id to the saveImRelationInfo path. Every
 * field stays null until its setter runs, since the constructor only forwards the Context.
 */
package com.branetia.newhouse.model.im.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = 2131558832,
               path = "/im/saveImRelationInfo.rest")
public class SaveImRelationInfoRequest extends ApiEndpointRequest{

    private String  fromHxId;
    private String  toHxId;
    /**
     * Declared as Integer rather than int, so an unset houseId stays null instead of defaulting to
     * 0.
     */
    private Integer houseId;


    public SaveImRelationInfoRequest(Context ctx) {
        super(ctx);
    }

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

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }
}
