/*
 * Request with no fields of its own, bound by its annotation to the bank-listing-by-status path.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/bank/selectBankByStatus.rest" )
public class BankListRequest extends ApiEndpointRequest {
    public BankListRequest(Context context) {
        super(context);
    }
}
