/*
 * Response holding one GetRestRedPacketData object in a private field, reachable only through its
 * getter and setter.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * 获取红包
 */

public class GetRestRedPacketResponse extends LFBaseResponse {

    private GetRestRedPacketData data;

    public GetRestRedPacketData getData() {
        return data;
    }

    public void setData(GetRestRedPacketData data) {
        this.data = data;
    }


}
