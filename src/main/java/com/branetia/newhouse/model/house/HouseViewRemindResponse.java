/*
 * Extends LFBaseResponse with one data field that holds a HouseViewRemindModel. canViewNum is
 * reached through getData().getCanViewNum() once data has been set.
 */
package com.branetia.newhouse.model.house;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * @desc 用户看房一次性信息model
 */
public class HouseViewRemindResponse extends LFBaseResponse {

    private static final String TAG = HouseViewRemindResponse.class.getSimpleName();

    private HouseViewRemindModel data;


    public HouseViewRemindModel getData() {
        return data;
    }

    public void setData(HouseViewRemindModel data) {
        this.data = data;
    }
}
