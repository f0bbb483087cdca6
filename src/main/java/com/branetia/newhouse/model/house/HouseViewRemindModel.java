/*
 * Holds one int, canViewNum, which defaults to 0 until setCanViewNum assigns it.
 * HouseViewRemindResponse carries it as data.
 */
package com.branetia.newhouse.model.house;

/**
 * @desc 用户看房一次性应答model
 */
public class HouseViewRemindModel {

    private static final String TAG = HouseViewRemindModel.class.getSimpleName();

    private int canViewNum;

    public int getCanViewNum() {
        return canViewNum;
    }

    public void setCanViewNum(int canViewNum) {
        this.canViewNum = canViewNum;
    }

}
