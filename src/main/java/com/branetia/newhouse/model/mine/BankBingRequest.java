/*
 * Gathers the city, user and card details for the binding path in @RequestConfig. Every field is a
 * plain property with no checks, so empty or malformed names and numbers pass through unchanged.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * Binds a bank card to the user: holder name, bank and card number.
 */
@RequestConfig(path = "user/bandBankCard.rest")
public class BankBingRequest extends ApiEndpointRequest {

    /**
     * cityId and userId are primitive ints, so an unset one reads 0 rather than null.
     */
    private int cityId;

    private String realName;// 真实姓名

    /**
     * Kept as a String, so leading zeros in the digits survive; an int or long would drop them and
     * overflow on long numbers.
     */
    private String bankCode;// 银行卡号

    private int userId;

    /**
     * Free text with no check against any list of banks here.
     */
    private String bank;// 银行卡种类

    public BankBingRequest(Context context) {
        super(context);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
