/*
 * Wraps one sale listing's detail in data next to the state LFBaseResponse holds; data stays null
 * until set.
 */
package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

/**
 * 二手房房源详情Response
 */
public class HouseSellDetailResponse extends LFBaseResponse {

    private HouseSellDetailInfoModel data;

    public HouseSellDetailInfoModel getData() {
        return data;
    }

    public void setData(HouseSellDetailInfoModel data) {
        this.data = data;
    }
}
