/*
 * Holds one phone number as text, null until setTel is called.
 */
package com.branetia.newhouse.model.house;

/**
 * @desc 拨打电话号码model
 */
public class HouseCallTelNumberModel {

    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
