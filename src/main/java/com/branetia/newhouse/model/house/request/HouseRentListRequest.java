/*
 * Adds city, estate, paging and user fields to the shared filters of HouseBaseListRequest and
 * binds them to the rent search path in its RequestConfig.
 */
package com.branetia.newhouse.model.house.request;

import android.content.Context;

import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.elvitor.framework.network.RequestConfig;

/**
 * 出租房源列表请求：筛选条件之外加上城市、小区、分页与用户
 */
@RequestConfig(path = "/searchRentHouse/searchHouseRentList.rest")
public class HouseRentListRequest extends HouseBaseListRequest {

    /**
     * cityid is an int while subEstateId is a String, so an unset city is 0 and an unset estate is
     * null.
     */
    private int cityid;
    private String subEstateId;
    /**
     * Both default to 0. Nothing here derives offset from a page number, so the caller must
     * advance it before each next request.
     */
    private int pageSize;
    private int offset;
    private int userId;

    public HouseRentListRequest(Context context) {
        super(context);
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
