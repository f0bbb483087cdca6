/*
 * Like the other publish-record requests, it pages by offset and pageSize, but adds checkState to
 * narrow the list to one review state. All five fields are primitive ints, so each reads 0 until
 * set. A checkState of 0, for example, matches neither documented code.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * One page of the user's published houses of one houseState in one checkState (1 checked, 2 waiting).
 */
@RequestConfig(path = "housePublishRecord/getPublishCheckSummary.rest")
public class PublishCheckSummaryRequest extends ApiEndpointRequest {

    private int userId;
    private int houseState;
    /**
     * Stored without any check against the documented codes.
     */
    private int checkState;
    private int offset;
    private int pageSize;

    public PublishCheckSummaryRequest(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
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
