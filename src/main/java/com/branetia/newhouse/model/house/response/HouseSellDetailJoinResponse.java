/*
 * Extends LFBaseResponse with a single data field of type HouseSellDetailJoinModel for the
 * sell-house detail reply. getData returns null until setData assigns a model, because the field
 * has no initializer.
 */
package com.branetia.newhouse.model.house.response;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.model.house.model.HouseSellDetailJoinModel;

/**
 * 房源详情Response
 */
public class HouseSellDetailJoinResponse extends LFBaseResponse {

    private static final String TAG = HouseSellDetailJoinResponse.class.getSimpleName();

    //============================= fields =======================================

    private HouseSellDetailJoinModel data;

    //============================= methods =======================================

    public HouseSellDetailJoinModel getData() {
        return data;
    }

    public void setData(HouseSellDetailJoinModel data) {
        this.data = data;
    }
}
