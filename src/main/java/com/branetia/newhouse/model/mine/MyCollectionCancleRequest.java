/*
 * Carries the same userId, houseId and houseState as HouseBrowseFavoriteRequest, but for the
 * cancel-favourite path. To remove a favourite, the caller passes the values used when adding it.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;
import unnamed.ApiEndpointRequest;

/**
 * 取消收藏房源请求
 */
@RequestConfig(path = "myspace/cancelHouseFavorite.rest")
public class MyCollectionCancleRequest extends ApiEndpointRequest {

    private int userId;
    private int houseId;
    /**
     * A primitive int, so it reads 0 until set, as do userId and houseId.
     */
    private int houseState;

    public MyCollectionCancleRequest(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }
}
