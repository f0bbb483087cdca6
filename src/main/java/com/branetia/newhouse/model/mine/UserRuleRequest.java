/*
 * Request with no fields of its own, bound by its annotation to the user-rule path.
 */
package com.branetia.newhouse.model.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.ApiEndpointRequest;

@RequestConfig(path = "getUserRule.rest")
public class UserRuleRequest extends ApiEndpointRequest {

    public UserRuleRequest(Context context) {
        super(context);
    }
}
