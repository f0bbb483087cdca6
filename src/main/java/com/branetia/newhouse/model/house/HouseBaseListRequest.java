/*
 * Holds the filter values shared by listing requests; HouseRentListRequest extends it with city,
 * estate, paging and user fields and its own RequestConfig path. Every filter is a String, so an
 * unset filter is null rather than 0, and no setter parses, validates or orders anything.
 */
package com.branetia.newhouse.model.house;

import android.content.Context;

import unnamed.ApiEndpointRequest;

/**
 * 房源列表筛选条件：区域、板块、价格、户型、面积，由筛选栏填写后交给列表请求
 */
public class HouseBaseListRequest extends ApiEndpointRequest {

    private String districtId;
    private String townId;
    /**
     * Nothing checks that priceStart is below priceEnd or that either is numeric; the same holds
     * for the area bounds.
     */
    private String priceStart;
    private String priceEnd;
    private String bedRoomSum;
    private String spaceAreaStart;
    private String spaceAreaEnd;

    public HouseBaseListRequest(Context context) {
        super(context);
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getBedRoomSum() {
        return bedRoomSum;
    }

    public void setBedRoomSum(String bedRoomSum) {
        this.bedRoomSum = bedRoomSum;
    }

    public String getSpaceAreaStart() {
        return spaceAreaStart;
    }

    public void setSpaceAreaStart(String spaceAreaStart) {
        this.spaceAreaStart = spaceAreaStart;
    }

    public String getSpaceAreaEnd() {
        return spaceAreaEnd;
    }

    public void setSpaceAreaEnd(String spaceAreaEnd) {
        this.spaceAreaEnd = spaceAreaEnd;
    }
}
