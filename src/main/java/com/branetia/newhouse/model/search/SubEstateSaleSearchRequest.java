/*
 * Search request for the sale listings of one sub-estate, sent to the path in its RequestConfig
 * annotation. It has the same fields as SubEstateRentSearchRequest: a sub-estate id, a city id,
 * paging values, a sort type and a user id. The class only stores them, with no checks or
 * defaults.
 */
package com.branetia.newhouse.model.search;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;
import unnamed.ApiEndpointRequest;

/**
 * 某小区的出售房源搜索请求
 */
@RequestConfig(path = "searchRentHouse/searchHouseSellData.rest")
public class SubEstateSaleSearchRequest extends ApiEndpointRequest {

    /**
     * A String id, unlike the int fields that follow.
     */
    private String subEstateId;
    private int cityid;
    /**
     * Kept exactly as set, with no bounds check. An unset field reads 0.
     */
    private int offset;
    private int pageSize;
    private int orderType;
    private int userId;

    /**
     * The context is passed on to ApiEndpointRequest.
     */
    public SubEstateSaleSearchRequest(Context context) {
        super(context);
    }

    public String getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(String subEstateId) {
        this.subEstateId = subEstateId;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
