/*
 * Extends LFBaseResponse with a single data field of type HouseCallTelNumberModel, read and
 * written through getData and setData, with no further logic.
 */
package com.branetia.newhouse.model.house;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * @desc 拨打电话应答返回
 */
public class HouseCallTelNumberResponse extends LFBaseResponse {

    private static final String TAG = HouseCallTelNumberResponse.class.getSimpleName();

    private HouseCallTelNumberModel data;

    public HouseCallTelNumberModel getData() {
        return data;
    }

    public void setData(HouseCallTelNumberModel data) {
        this.data = data;
    }
}
