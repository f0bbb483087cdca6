/*
 * Request for the towns of one district. Besides the path, its annotation passes integer loading
 * and container resources.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * 获取板块信息
 */
@RequestConfig(path = "dicArea/getTownListByDistrictId.rest",
        loading = 2130903212, container = 2131558752)
public class TownRequest extends ApiEndpointRequest {
    private static final String TAG = TownRequest.class.getSimpleName();
    /**
     * Boxed Integer that stays null until setDistrictId assigns it; no range check is made.
     */
    private Integer districtId;

    public TownRequest(Context context) {
        super(context);
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }
}
