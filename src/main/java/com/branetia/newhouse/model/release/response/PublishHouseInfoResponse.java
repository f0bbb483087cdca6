/*
 * Response wrapper whose payload, a PublishHouseInfoModel, sits in the public data field on top of
 * what LFBaseResponse holds.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

public class PublishHouseInfoResponse extends LFBaseResponse {
    private static final String TAG = PublishHouseInfoResponse.class.getSimpleName();

    public PublishHouseInfoModel data;

    public PublishHouseInfoModel getData() {
        return data;
    }

    public void setData(PublishHouseInfoModel data) {
        this.data = data;
    }
}
