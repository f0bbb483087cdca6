/*
 * Holds one page of rental listings as HouseRentDetailInfoModel items. The list is null until
 * setData runs, and the getter returns it without copying.
 */
package com.branetia.newhouse.model.search;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;

import java.util.List;

/**
 * 某小区的出租房源搜索Response：data 为一页房源
 */
public class SubEstateRentSearchResponse extends LFBaseResponse {

    private List<HouseRentDetailInfoModel> data;

    public List<HouseRentDetailInfoModel> getData() {
        return data;
    }

    public void setData(List<HouseRentDetailInfoModel> data) {
        this.data = data;
    }
}
