/*
 * Names no house, only the user and houseState, so it addresses that user's entries as a group
 * rather than one house. Both ints read 0 until set.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

/**
 * Removes the user's browse history entries of houses gone off line, of one houseState.
 */
@RequestConfig(path = "myspace/cleanInvalidHouseBrowse.rest")
public class InvalidHistoryRequest extends ApiEndpointRequest {

    private int userId;
    private int houseState;

    public InvalidHistoryRequest(Context context) {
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
}
