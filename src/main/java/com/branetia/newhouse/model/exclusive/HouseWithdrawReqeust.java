/*
 * Request object bound to the /sole/mySoleCleanHouseIds.rest path that carries a single user id.
 * Its annotation sets both the container and the retry container to R.id.helpMore and uses the
 * shared loading layout.
 */
package com.branetia.newhouse.model.exclusive;

import android.content.Context;

import com.branetia.newhouse.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(container = R.id.helpMore, loading = R.layout.parts_loading, path = "/sole/mySoleCleanHouseIds.rest", retryContainer = R.id.helpMore)
public class HouseWithdrawReqeust extends ApiEndpointRequest {

    /**
     * Boxed Integer, so it is null until setUserId assigns it.
     */
    private Integer userId;

    public HouseWithdrawReqeust(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
