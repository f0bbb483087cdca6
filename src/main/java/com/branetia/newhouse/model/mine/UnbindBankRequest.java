/*
 * Request that unbinds one bank card from a user, sending the user id and the card number.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "user/unBandBankCard.rest")
public class UnbindBankRequest  extends ApiEndpointRequest {

    /**
     * 用户Id
     */
    public int userId;

    /**
     * 解绑的银行卡号
     */
    public String bankCode;

    public UnbindBankRequest (Context context) {
        super(context);
    }
}
