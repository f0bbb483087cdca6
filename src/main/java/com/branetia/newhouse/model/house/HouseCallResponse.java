/*
 * Extends LFBaseResponse with one data field that holds a HouseCallModel. The field stays null
 * until setData is called, so callers of getData must allow for null.
 */
package com.branetia.newhouse.model.house;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * @desc 应答返回
 */
public class HouseCallResponse extends LFBaseResponse {

    private static final String TAG = HouseCallResponse.class.getSimpleName();

    private HouseCallModel data;

    public HouseCallModel getData() {
        return data;
    }

    public void setData(HouseCallModel data) {
        this.data = data;
    }

}
