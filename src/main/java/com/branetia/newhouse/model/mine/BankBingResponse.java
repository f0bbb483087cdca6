/*
 * Response type that adds a single private string data value to LFBaseResponse.
 */
package com.branetia.newhouse.model.mine;

import com.branetia.newhouse.base.LFBaseResponse;

public class BankBingResponse extends LFBaseResponse {

    private String data;
}
