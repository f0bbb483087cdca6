/*
 * Holds one page of sale listings as HouseSellDetailInfoModel items. The list is null until
 * setData runs, and the getter hands out the same list without copying.
 */
package com.branetia.newhouse.model.search;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

import java.util.List;

/**
 * 某小区的出售房源搜索Response：data 为一页房源
 */
public class SubEstateSaleSearchResponse extends LFBaseResponse {

    private List<HouseSellDetailInfoModel> data;

    public List<HouseSellDetailInfoModel> getData() {
        return data;
    }

    public void setData(List<HouseSellDetailInfoModel> data) {
        this.data = data;
    }
}
