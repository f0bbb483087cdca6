/*
 * Response wrapper whose data field carries the unit list and its lock flag as one
 * GetUnitListData.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

/**
 * 单元列表
 */
public class GetUnitListResponse extends LFBaseResponse {
    private GetUnitListData data;

    public GetUnitListData getData() {
        return data;
    }

    public void setData(GetUnitListData data) {
        this.data = data;
    }
}
