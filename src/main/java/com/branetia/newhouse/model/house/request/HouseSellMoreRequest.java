/*
 * Holds the sub-estate, paging, sort and user values for the path in @RequestConfig. It extends
 * ApiEndpointRequest directly rather than HouseBaseListRequest, so it carries none of that class's
 * filter state. Every field is a plain property stored without validation.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;
import unnamed.ApiEndpointRequest;

/**
 * 同小区更多出售房源请求
 */
@RequestConfig(path = "/searchSellHouse/moreHouseSellList.rest")
public class HouseSellMoreRequest extends ApiEndpointRequest {

    /**
     * A String here, so it stays null until set.
     */
    private String subEstateId;
    private int pageSize;
    private int offset;
    /**
     * An int code passed through unchanged; left unset it reads 0.
     */
    private int orderType;
    private int userId;

    public HouseSellMoreRequest(Context context) {
        super(context);
    }

    public String getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(String subEstateId) {
        this.subEstateId = subEstateId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
