/*
 * Response whose data field carries the full BaseAllData set on top of LFBaseResponse.
 */
package com.branetia.newhouse.model.base;

import com.branetia.newhouse.base.LFBaseResponse;

public class BaseResponse extends LFBaseResponse {
    public BaseAllData data;
}
