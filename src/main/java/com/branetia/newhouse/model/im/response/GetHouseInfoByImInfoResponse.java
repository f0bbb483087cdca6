/*
 * Wraps a HouseSellDataInfoModel as the data of an LFBaseResponse. With no import for that type,
 * it resolves from this same response package.
 */
package com.branetia.newhouse.model.im.response;

import com.branetia.newhouse.base.LFBaseResponse;

public class GetHouseInfoByImInfoResponse extends LFBaseResponse{

    private HouseSellDataInfoModel data;

    public HouseSellDataInfoModel getData() {
        return data;
    }

    public void setData(HouseSellDataInfoModel data) {
        this.data = data;
    }
}
