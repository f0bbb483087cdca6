/*
 * Holds the four ints that pick one page of a user's favourites: whose they are, which houseState,
 * where the page starts and how long it is. Every field is a primitive int, so none can be null
 * and each reads 0 until its setter runs. Nothing here rejects negative or zero values.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * One page of the user's favourite houses of one houseState (1 rent, 2 sale).
 */
@RequestConfig(path = "myspace/getMyHouseFavoriteList.rest")
public class MyCollectionsListRequest extends ApiEndpointRequest {

    private int userId;
    private int houseState;
    private int offset;
    /**
     * A fresh instance asks for a page of size 0 until setPageSize is called.
     */
    private int pageSize;

    public MyCollectionsListRequest(Context context) {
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
