/*
 * Request bound to /sole/updateHousePoint.rest, carrying a house id, a user id and selling-point
 * text. Unlike its siblings, its annotation sets no container or loading value.
 */
package com.branetia.newhouse.model.mine.privatehouse;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "/sole/updateHousePoint.rest")
public class EditSellingPointsRequest extends ApiEndpointRequest {

    public EditSellingPointsRequest(Context context) {
        super(context);
    }

    public int houseId;
    public int userId;
    public String sellPoint;

}
