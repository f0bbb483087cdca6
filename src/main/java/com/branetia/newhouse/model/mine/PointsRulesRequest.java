/*
 * Request with no parameters of its own, bound by its annotation to the points-rule path.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "pay/getPointsRule.rest")
public class PointsRulesRequest extends ApiEndpointRequest {

    public PointsRulesRequest(Context context) {
        super(context);
    }
}
