package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * 发布房源结果；data is the red-packet points of this publish, 0 when there is none.
 */
public class PublishResponse extends LFBaseResponse {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
