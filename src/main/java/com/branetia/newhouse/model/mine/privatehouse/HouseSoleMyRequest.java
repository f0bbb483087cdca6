/*
 * Pages the user's exclusive listings. userId is a boxed Integer, so unlike offset and pageSize it
 * is null rather than 0 when never set.
 */
package com.branetia.newhouse.model.mine.privatehouse;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * One page of the user's own exclusive listings: offset rows skipped, pageSize rows asked for.
 */
@RequestConfig(path = "/sole/mySoleHouseList.rest")
public class HouseSoleMyRequest extends ApiEndpointRequest {

    private Integer userId;
    /**
     * With pageSize 10, the second page uses offset 10 and the third uses offset 20.
     */
    private int offset;
    private int pageSize;

    public HouseSoleMyRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
